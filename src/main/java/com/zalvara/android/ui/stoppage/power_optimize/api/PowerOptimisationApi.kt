/*
 * Sends a PUT that records a device's hide-layer choice. The Retrofit interface is created once
 * per wrapper instance. The wrapper method passes its Call to NetworkHandler, whose handle() turns
 * it into a Resource.
 */
package com.zalvara.android.ui.stoppage.power_optimize.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

class PowerOptimisationApi(private val retrofit: Retrofit) {
    val apiClient: IApi = retrofit.create(IApi::class.java)

    fun trackDoNotShowAgainPowerSettings(
        accessToken: String,
        memberlogin: String,
        data: PowerOptimisationLayerShowStatusData
    ): Resource<Any> {
        return NetworkHandler(
            apiClient.trackDoNotShowAgainPowerSettings(
                accessToken,
                memberlogin,
                data
            )
        ).handle()
    }


    interface IApi {
        /**
         * With encoded = true, Retrofit does not percent-encode memberlogin, so the value must
         * already be URL-safe.
         */
        @PUT("api/device/{memberlogin}/hide-layer")
        fun trackDoNotShowAgainPowerSettings(
            @Header("X-Access-Token") accessToken: String,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: PowerOptimisationLayerShowStatusData
        ): Call<Any>

    }

}
