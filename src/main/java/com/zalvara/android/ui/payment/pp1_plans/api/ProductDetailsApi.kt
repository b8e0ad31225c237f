/*
 * Wraps one Retrofit GET that returns the plans answer. The service is created on the first
 * getPlans call. Each call takes a fresh header map from the provider, and NetworkHandler turns
 * the executed call into a Resource.
 */
package com.zalvara.android.ui.payment.pp1_plans.api

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Loads the plans page for a member. Calls run on the calling thread.
 */
class ProductDetailsApi(retrofit: Retrofit, private val headers: Provider<Map<String, String>>) {

    interface PlansService {
        /**
         * With encoded = true the member login goes into the path without percent-encoding, so it
         * has to be URL-safe already.
         */
        @GET("/api/payment/plans/{memberlogin}")
        fun getPlans(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap params: Map<String, String>
        ): Call<PaymentPlansDataModel>
    }

    private val api by lazy { retrofit.create(PlansService::class.java) }

    fun getPlans(memberLogin: String, defaultParameters: Map<String, String>): Resource<PaymentPlansDataModel> =
        NetworkHandler(api.getPlans(memberLogin, headers.get(), defaultParameters)).handle()
}
