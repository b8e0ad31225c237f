/*
 * Copies the login, gender, photo path and status, display name and masked phone number of a
 * MiniProfileData into a new BannerProfileData, marked as an accepted banner and flagged for
 * animation.
 */
package com.zalvara.android.ui.inbox.base.banner

import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData

fun toBannerProfile(data: MiniProfileData) = data.run {
    BannerProfileData().apply {
        memberlogin = this@run.memberlogin
        gender = this@run.gender
        photograph_medium_img_path = this@run.disc_profile_pic
        display_name = this@run.display_name
        contact_partial = this@run.maskedPhoneNumber
        photo_status = this@run.photograph_status
        banner_type = "accepted"
        setIsForAnimation(true)
    }
}
