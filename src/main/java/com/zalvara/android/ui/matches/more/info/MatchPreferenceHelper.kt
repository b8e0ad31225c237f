/*
 * Derives a membership tag and a gender from preference stores passed in on each call; the class
 * keeps no state of its own.
 */
package com.zalvara.android.ui.matches.more.info

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.ui.profile.detail.data.GenderEnum

class MatchPreferenceHelper() {

    fun getMembershipTag(preferenceUtil: PreferenceUtil): MembershipTagEnum {
        // The match ignores case, so "TRUE" or "True" means PREMIUM; any other value gives FREE.
        return if (preferenceUtil.getPreference("logger_premium").equals("true", true))
            MembershipTagEnum.PREMIUM
        else
            MembershipTagEnum.FREE
    }

    fun getGender(prefs: IPreferenceHelper): GenderEnum {
        return GenderEnum.getEnum(prefs.getMemberInfo().gender)
    }
}
