/*
 * Fetches one page of onboarding search profiles for a member over Retrofit and wraps the outcome
 * in a Resource through NetworkHandler. The Retrofit service is created lazily on first use, and
 * the header map is taken fresh from the provider on every call.
 */
package com.zalvara.android.ui.on_boarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.ui.profile.detail.data.ProfileListPage
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class OnboardingApiClient(val retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>) {

    private val onboardingService: OnboardingService by lazy {
        retrofit.create(OnboardingService::class.java)
    }

    fun fetchProfileList(memberlogin: String, triggerType: OnboardingRepo.TriggerType, data: PagingData?): Resource<ProfileListPage> {
        val paras = mapOf(
                Pair("decorator_name", DECORATOR.SEARCH.serverName),
                Pair("triggerType", triggerType.name),
                Pair("limit_per_page", "10")
        )
        // With no paging data the first page is requested; otherwise the page key and the page to
        // load are added, so a pageToLoad of 3 gives page=3.
        val queryParams = if (data == null) paras.plus(Pair("page", "1")) else
            paras.plus(Pair("key", data.pageKey)).plus(Pair("page", "${data.pageToLoad}"))
        val soaCall = onboardingService.fetchProfiles(memberlogin, queryParams, soaBundle.get())
        return NetworkHandler(soaCall).handle()
    }


    interface OnboardingService {

        /**
         * The member login path segment is passed already encoded, so Retrofit does not escape it
         * again.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET(value = "/api/searches/onboarding/{memberlogin}/")
        fun fetchProfiles(@Path(value = "memberlogin", encoded = true) memberlogin: String, @retrofit2.http.QueryMap param: Map<String, String>, @retrofit2.http.HeaderMap header: Map<String, String>): Call<ProfileListPage>
    }
}
