package com.zalvara.android.ui.payment.pp2_modes.cartrepo

import com.zalvara.android.data.network.soa_api.pages.payment.SubmitCartResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Submits the member's cart (product, discount and add-ons) before the payment modes are loaded.
 */
class CartSubmitRepository(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>
) {

    interface SubmitCartApi {
        @FormUrlEncoded
        @POST("/api/pages/submitcart/{memberlogin}")
        fun submitCart(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @FieldMap params: Map<String, String>
        ): Call<SubmitCartResponse>
    }

    private val api by lazy { retrofit.create(SubmitCartApi::class.java) }

    /**
     * Runs the call on the calling thread; a failure comes back as an error Resource.
     */
    fun submitCart(memberLogin: String, params: Map<String, String>): Resource<SubmitCartResponse> =
        NetworkHandler(api.submitCart(memberLogin, headers.get(), params)).handle()
}
