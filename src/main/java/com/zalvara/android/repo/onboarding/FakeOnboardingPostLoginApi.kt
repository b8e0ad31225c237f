package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The post-login onboarding calls kept in memory instead of on the server: a member is to see the
 * onboarding until it has been noted as shown for that member.
 */
class FakeOnboardingPostLoginApi : IOnboardingPostLoginApi {

    private val shownTo = mutableSetOf<String>()

    override fun checkIfWeShowOnboarding(memberlogin: String): Resource<ResponseData> {
        val show = synchronized(shownTo) { memberlogin !in shownTo }
        return Resource.success(ResponseData(OnboardingStatus(login = show)))
    }

    override fun updateOnboardingShownPostLogin(memberlogin: String) {
        synchronized(shownTo) { shownTo.add(memberlogin) }
    }
}
