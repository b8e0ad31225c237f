/*
 * Talks to the onboarding endpoint for one member. The check runs as a blocking call through
 * NetworkHandlerCustom and returns a Resource, while the shown-note is enqueued and its outcome
 * dropped. Both calls use the same path and differ only by GET and PUT.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The post-login onboarding calls on the SOA client; the headers are read again for every call.
 */
class OnboardingPostLoginApiSoa(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>
) : IOnboardingPostLoginApi {

    /**
     * The service proxy is created on first use, so building this class does no Retrofit work.
     */
    private val api: OnboardingPostLoginApi by lazy { retrofit.create(OnboardingPostLoginApi::class.java) }

    /**
     * memberlogin uses encoded = true, so Retrofit inserts it as given.
     */
    interface OnboardingPostLoginApi {
        /**
         * Reads whether to show the onboarding; the PUT below on the same path records that it was
         * shown.
         */
        @GET("/api/onboarding/{memberlogin}/post-login")
        fun checkIfWeShowOnboarding(@HeaderMap headers: Map<String, String>,
                                    @Path(value = "memberlogin", encoded = true) memberlogin: String): Call<ResponseData>

        @PUT("/api/onboarding/{memberlogin}/post-login")
        fun updateOnboardingShownPostLogin(@HeaderMap headers: Map<String, String>,
                                           @Path(value = "memberlogin", encoded = true) memberlogin: String): Call<ResponseBody>
    }

    override fun checkIfWeShowOnboarding(memberlogin: String): Resource<ResponseData> =
        object : NetworkHandlerCustom<ResponseData, ResponseData>(api.checkIfWeShowOnboarding(headers.get(), memberlogin)) {
            override fun onSuccess(response: Response<ResponseData>) {
                // The body is wrapped as is; Retrofit gives null when the answer has no body, so
                // success can carry null data.
                this.response = Resource.success(response.body())
            }
        }.getResponse()

    override fun updateOnboardingShownPostLogin(memberlogin: String) {
        // A failed note only means the onboarding may be offered again after a later login.
        api.updateOnboardingShownPostLogin(headers.get(), memberlogin).enqueue(object : Callback<ResponseBody> {
            // Neither outcome is acted on; the callbacks only complete the enqueue.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = Unit
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = Unit
        })
    }
}
