/*
 * Fetches onboarding search results for a member over Retrofit. Each search copies the header map
 * from soaBundle and adds the event reference. It builds fixed query parameters and wraps the Call
 * in a NetworkHandler, whose handle() produces the Resource returned to the caller.
 */
package com.zalvara.android.ui.on_boarding.search

import javax.inject.Provider
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.profile.detail.data.Profile
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class OnboardingSearchRemote(val retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>) : OnboardingSearchSource {

    /**
     * Created on first use, so retrofit.create runs once per instance and only if search is ever
     * called.
     */
    private val api: SearchApi by lazy { retrofit.create(SearchApi::class.java) }

    private interface SearchApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/searches/onboarding/{memberlogin}/")
        fun searchOnboarding(@Path(value = "memberlogin", encoded = true) memberlogin: String, @QueryMap query: Map<String, String>, @HeaderMap headers: Map<String, String>): Call<GenericData<List<Profile>>>
    }

    override fun search(memberlogin: String, eventRef: String, triggerType: OnboardingRepo.TriggerType): Resource<GenericData<List<Profile>>> {
        // toMutableMap builds a new map, so adding x-evtref leaves the provider's map unchanged.
        val headers = soaBundle.get().toMutableMap()
        headers["x-evtref"] = eventRef
        val query = mapOf("decorator_name" to "search_android", "triggerType" to triggerType.name)
        return object : NetworkHandler<GenericData<List<Profile>>>(api.searchOnboarding(memberlogin, query, headers)) {}.handle()
    }
}
