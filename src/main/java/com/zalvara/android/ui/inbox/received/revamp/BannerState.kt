/*
 * Holds the banner fields for one inbox profile as an InboxLabel.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.profile.detail.data.PhotoStatus

data class BannerState(
    override val profileId: String,
    val gender: String,
    val displayPicture: String?,
    val displayName: String,
    val partialContact: String?,
    val photoStatus: PhotoStatus,
    val bannerType: String
): InboxLabel() {
    /**
     * True only for the three listed photo statuses; every other status gives false.
     */
    val hasVisiblePhoto: Boolean
        get() = when (photoStatus) {
            PhotoStatus.when_i_contact,
            PhotoStatus.only_when_i_contact,
            PhotoStatus.show_photo -> true
            else -> false
        }
}
