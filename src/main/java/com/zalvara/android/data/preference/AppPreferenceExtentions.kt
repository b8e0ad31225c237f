/*
 * Extension readers over IPreferenceHelper that take the stored member's gender, login, membership
 * type and premium flag from memberInfo. It also offers property forms of the gender and login
 * readers.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.ui.profile.detail.data.GenderEnum

fun IPreferenceHelper.getGender(): GenderEnum {
    val gender = memberInfo.gender
    val male: GenderEnum = GenderEnum.MALE

    // The comparison ignores case, so any stored text other than MALE's name yields FEMALE.
    val isMale = gender.toLowerCase() == male.name.toLowerCase()
    return if (isMale) male else GenderEnum.FEMALE
}

fun IPreferenceHelper.getMemberLogin(): String {
    return memberInfo.memberLogin
}

fun IPreferenceHelper.getMembershipType(): String =
    memberInfo.memberShipType

fun IPreferenceHelper.isMemberPremium(): Boolean =
    "true" == memberInfo.premiumStatus.orEmpty()

/**
 * Property forms of getGender() and getMemberLogin(), for callers that read them as properties.
 */
val IPreferenceHelper.gender: GenderEnum
    @JvmName("genderOf") get() = getGender()

val IPreferenceHelper.memberLogin: String
    @JvmName("memberLoginOf") get() = getMemberLogin()
