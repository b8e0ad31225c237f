/*
 * A profile's basic identity as Gson reads it, with the gender text also exposed as a GenderEnum.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Basic(val age: Int,
                 @SerializedName("display_name") val displayName: String,
                 @SerializedName("first_name") val firstName: String?,
                 @SerializedName("last_name") val lastName: String?,
                 val gender: String,
                 val username: String,
                 @SerializedName("vip_name") val vipName: String?,
                 @SerializedName("display_name_chat") val displayNameChat: String?) {

    /**
     * Compares through GenderEnum.getEnum, so it accepts whatever gender text that method maps to
     * MALE.
     */
    val isMale: Boolean
        get() = GenderEnum.getEnum(gender) == GenderEnum.MALE

    val genderEnum: GenderEnum
        get() = GenderEnum.getEnum(gender)

    /**
     * The name shown on the profile card.
     */
    val cardName: String
        get() = displayName
}
