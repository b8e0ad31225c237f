/*
 * Makes two Retrofit calls on the same path: a GET for the pending order's status, and a POST to
 * its cancel sub-path that carries the request model as the body. Both share one lazily created
 * service, take a fresh header map from the provider on each call, and return NetworkHandler's
 * Resource.
 */
package com.zalvara.android.ui.payment.pp1_plans.api

import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The member's pending pay-to-plan order: its status, and cancelling it. Calls run on the calling
 * thread.
 */
class PtpApi(retrofit: Retrofit, private val headers: Provider<Map<String, String>>) {

    interface PtpService {
        /**
         * With encoded = true the member login goes into the path without percent-encoding, so it
         * has to be URL-safe already.
         */
        @GET("/api/payment/ptp/{memberlogin}")
        fun getPtpStatus(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<PtpResponseModel>

        /**
         * The Retrofit instance's converter writes the request model as the body, so the model has
         * to be a type that converter can serialise.
         */
        @POST("/api/payment/ptp/{memberlogin}/cancel")
        fun cancelPtp(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body request: PtpCancelRequestModel
        ): Call<CancelPtpResponse>
    }

    private val api by lazy { retrofit.create(PtpService::class.java) }

    fun getPtpStatus(memberLogin: String): Resource<PtpResponseModel> =
        NetworkHandler(api.getPtpStatus(memberLogin, headers.get())).handle()

    fun cancelPtpRequest(memberLogin: String, request: PtpCancelRequestModel): Resource<CancelPtpResponse> =
        NetworkHandler(api.cancelPtp(memberLogin, headers.get(), request)).handle()
}
