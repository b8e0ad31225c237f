package com.zalvara.android.ui.complete_your_profile.employment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard
import com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData

/**
 * Builds the employment card (working with, working as) from the member's stored profession.
 */
class EmploymentCardDataFactory {

    // A member with no stored profession gets the card with both fields empty.
    fun create(prefs: IPreferenceHelper): CompleteProfileCard =
        NoEmploymentDetailsCardData(prefs.memberInfo.profession ?: com.zalvara.android.data.network.models.profile.Profession())
}
