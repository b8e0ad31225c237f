/*
 * Creates the Retrofit interface once per service. The suspend call moves to the IO dispatcher,
 * hands the unexecuted Call to NetworkHandler and returns the Resource it produces.
 */
package com.zalvara.android.network.service

import com.zalvara.android.data.network.soa_api.UrlConstants
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.app_update.AppAttributesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sends the device's app attributes (device, OS, update and battery settings) to the tracking log.
 */
class ApiService(retrofit: Retrofit) {

    interface Api {
        /**
         * The memberlogin path segment is encoded = true, so the value goes into the URL exactly
         * as given, with no percent-encoding.
         */
        @POST(UrlConstants.API_TRACK)
        fun trackAttributeData(
            @Header("X-Access-Token") accessToken: String?,
            @Header("X-App-Key") appKey: String?,
            @Path("memberlogin", encoded = true) memberLogin: String?,
            @Body data: AppAttributesData?
        ): Call<Any>
    }

    private val api: Api = retrofit.create(Api::class.java)

    suspend fun trackAttributeData(
        accessToken: String?,
        appKey: String?,
        memberLogin: String?,
        appAttributesData: AppAttributesData?
    ): Resource<Any> = withContext(Dispatchers.IO) {
        // Because of withContext(Dispatchers.IO), callers may call this from the main thread; the
        // handling of the Call runs on an IO thread.
        NetworkHandler(api.trackAttributeData(accessToken, appKey, memberLogin, appAttributesData)).handle()
    }
}
