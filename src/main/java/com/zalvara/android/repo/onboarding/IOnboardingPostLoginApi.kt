package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The onboarding shown after a login: whether the member is to see it, and the note that it was
 * shown.
 */
interface IOnboardingPostLoginApi {

    /**
     * Asks the server whether to show the onboarding after this login and what triggered it; the
     * call blocks, so it runs off the main thread.
     */
    fun checkIfWeShowOnboarding(memberlogin: String): Resource<ResponseData>

    /**
     * Tells the server that the onboarding was shown; the answer is not waited for.
     */
    fun updateOnboardingShownPostLogin(memberlogin: String)
}
