/*
 * Wraps a Retrofit-generated client for the place-order POST endpoint and turns its Call into a
 * Resource through NetworkHandlerCustom. The service is built lazily from the injected Retrofit on
 * first use. placeOrder sends the access token as a header and the map as the JSON body.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class PaymentApiClient(retrofit: Retrofit) {

    private val retrofitService: PlaceOrderService by lazy {
        retrofit.create(PlaceOrderService::class.java)
    }

    val service: PlaceOrderService
        get() = retrofitService

    interface PlaceOrderService{
        @POST("api/pages/placeorder")
        @Headers("Content-Type:application/json","Accept-Charset:utf-8")
        fun placeOrder(@Header("X-Access-Token") headerAccessToken: String, @Body body: Map<String, String>): Call<PaymentResponse>
    }


    fun placeOrder(body: Map<String, String>, headerAccessToken: String): Resource<PaymentResponse> {

        // Only onSuccess is overridden here; it wraps the response body, which may be null, in
        // Resource.success.
        return object : NetworkHandlerCustom<PaymentResponse, PaymentResponse>(service.placeOrder(headerAccessToken, body)) {
            override fun onSuccess(response: Response<PaymentResponse>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse()

    }


}
