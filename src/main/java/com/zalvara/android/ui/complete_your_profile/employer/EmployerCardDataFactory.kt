package com.zalvara.android.ui.complete_your_profile.employer

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData

/**
 * Builds the employer card from the member's stored profession: a self-employed member is asked
 * for the business name, anyone else for the employer.
 */
class EmployerCardDataFactory {

    fun create(prefs: IPreferenceHelper): CompleteProfileCard {
        val profession = prefs.memberInfo.profession
        val card = NoEmployerDetailsCardData(profession?.employer)
        if (SELF_EMPLOYED.equals(profession?.workingWith, ignoreCase = true)) {
            card.setHintType(NoEmployerDetailsCardData.HINT_BUSINESS)
        }
        return card
    }

    companion object {
        const val SELF_EMPLOYED = "Business / Self Employed"
    }
}
