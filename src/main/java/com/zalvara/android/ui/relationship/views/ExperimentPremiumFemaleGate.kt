/*
 * Gates a feature on the constructor's experiment bucket plus the gender held in preferences.
 */
package com.zalvara.android.ui.relationship.views

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Active only for female members in experiment bucket B.
 */
class ExperimentPremiumFemaleGate (
    private val bucket: ExperimentBucket,
    private val preferenceHelper: IPreferenceHelper
) : ActiveCheck {
    override fun isActive(): Boolean {
        // Gender is read from preferenceHelper on every call, so a stored change shows on the next
        // check.
        return (ExperimentBucket.B  == bucket && preferenceHelper.gender == GenderEnum.FEMALE)
    }

}
