/*
 * Carries one profile-sent message for both profile delegates. tail defaults to true, and from is
 * always "profile".
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class ProfileMessageState(
    override val id: String,
    val message: String,
    override val time: Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail: Boolean = true,
) : CallSourceAware {

    override val from: String
        get() = "profile"

}
