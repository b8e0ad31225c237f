/*
 * Sends a payment-status update to the gateway-response endpoint with a PUT and wraps the reply in
 * a Resource. The Retrofit service is created on first use. updatePaymentStatus hands the
 * not-yet-run Call to a NetworkHandlerCustom subclass and reads the outcome through getResponse().
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

class PaymentApi(retrofit: Retrofit) {

    val service: GatewayResponseService by lazy {

        return@lazy retrofit.create(
            GatewayResponseService::class.java
        )
    }

    fun updatePaymentStatus(
        body: Map<String, String>,
        header: String
    ): Resource<PaymentStatusUpdate> {

        return object : NetworkHandlerCustom<PaymentStatusUpdate, PaymentStatusUpdate>(
            service.updatePaymentStatus(header, body)
        ) {

            override fun onSuccess(response: Response<PaymentStatusUpdate>?) {
                // If the response or its body is null, the success Resource carries null data. The
                // resolver then turns that into its "Something went wrong!" state.
                this.response = Resource.success(response?.body())
            }

        }.getResponse()

    }

    interface GatewayResponseService {

        @PUT("api/pages/gateway-response")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        /**
         * The access token travels in the X-Access-Token header, and the map is sent as the JSON
         * body.
         */
        fun updatePaymentStatus(
            @Header("X-Access-Token") access_token: String?,
            @Body paramsss: Map<String, String>
        ): Call<PaymentStatusUpdate>
    }
}
