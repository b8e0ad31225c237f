/*
 * Holds the ready-made values that a single inbox profile card shows. Because it extends
 * InboxLabel with profileId overridden, it can sit in the same list as other InboxLabel entries.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

/**
 * Nullable fields such as displayPicture, message, twoPartyPay, photoRequestStatus and borderType
 * may be null.
 */
data class InboxProfileCardData(
    override val profileId: String,
    val membershipTag: String,
    val isRecentlyJoined: Boolean,
    val displayPicture: String?,
    val displayName: String,
    val subInfo: String,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,
    val photoRequestStatus: PhotoStatus?,
    val photoStatus: PhotoStatus,
    val profileInfoText: String?,
    val borderType: BorderType?,
    val receivedNew: Boolean,
    val maskedPhone: String,
    val profileOptionsMenu: List<ProfileMenu>,
    val canCommunicate: Boolean,
    val showNewMessageUI: Boolean
) : InboxLabel()
