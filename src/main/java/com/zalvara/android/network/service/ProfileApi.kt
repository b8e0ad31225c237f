package com.zalvara.android.network.service

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * Profile events sent to the tracking API; the headers are read from the provider at each call.
 */
class ProfileApi(retrofit: Retrofit, private val headers: Provider<Map<String, String>>) {

    interface Api {
        @POST("/api/track/{memberlogin}/events")
        fun trackEvent(
            @HeaderMap headerMap: Map<String, String>,
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body body: EventBody
        ): Call<ResponseData>
    }

    private val api: Api = retrofit.create(Api::class.java)

    /**
     * Reports that the member viewed a profile; runs the call on the caller's thread.
     */
    fun markAsViewed(memberlogin: String, body: EventBody): Resource<ResponseData> =
        NetworkHandler(api.trackEvent(headers.get(), memberlogin, body)).handle()
}
