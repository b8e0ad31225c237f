/*
 * Declares the single call that fetches onboarding search profiles for a member, event reference
 * and trigger type, wrapped in a Resource.
 */
package com.zalvara.android.ui.on_boarding.search

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.profile.detail.data.Profile

interface OnboardingSearchSource {
    fun search(memberlogin: String, eventRef: String, triggerType: OnboardingRepo.TriggerType): Resource<GenericData<List<Profile>>>
}
