/*
 * Fetches EMI details for a member over Retrofit and returns them wrapped in a Resource.
 * getService builds the Retrofit interface on first use and reuses it afterwards. fetchEmiDetails
 * passes the prepared Call to an anonymous NetworkHandlerCustom whose onSuccess stores the body as
 * a success Resource, then returns whatever getResponse yields.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class EmiDetailsApi(retrofit: Retrofit) {


    /**
     * Kotlin's lazy runs retrofit.create once, on the first getService call, and every later call
     * gets the same instance.
     */
    private val service: Lazy<EmiDetailsService> = lazy { retrofit.create(EmiDetailsService::class.java) }


    fun fetchEmiDetails(headerAccessToken: String, memeberId: String): Resource<EMIDetailsModels>? {
        return object : NetworkHandlerCustom<EMIDetailsModels, EMIDetailsModels>(getService().requestEmiDetails(headerAccessToken, memeberId)) {
            override fun onSuccess(response: Response<EMIDetailsModels>?) {
                // The body can be null even on success, so the success Resource may carry null
                // data.
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    fun getService(): EmiDetailsService {
        return service.value
    }

    interface EmiDetailsService {

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/pages/emidetails/{memberlogin}" + " ")
        fun requestEmiDetails(
                @Header("X-Access-Token") accessToken: String,
                @Path(value = "memberlogin", encoded = true) memberlogin: String
        ): Call<EMIDetailsModels>

    }
}
