/*
 * Copies an inbox card's profile fields into a BannerProfileData, storing gender and photo status
 * as their enum names.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.data.network.models.BannerProfileData

fun InboxProfileCardData.toBannerProfileData(): BannerProfileData = BannerProfileData().apply {
    memberlogin = profileId
    gender = this@toBannerProfileData.gender.name
    photograph_medium_img_path = displayPicture
    display_name = displayName
    contact_partial = maskedPhone
    photo_status = this@toBannerProfileData.photoStatus.name
    // The banner type is fixed to accepted for every mapped card.
    banner_type = "accepted"
}
