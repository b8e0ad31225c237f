package com.zalvara.android.ui.payment.pp2_modes.token

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Turns the card that the member typed in into a one-time token of the card gateway, so that the
 * order form carries the token and never the card number.
 */
class CheckoutTokenClient(retrofit: Retrofit) {

    interface TokenApi {
        @POST("tokens")
        fun createToken(
            @Header("Authorization") publicKey: String,
            @Body card: Map<String, String>
        ): Call<CheckoutToken>
    }

    private val api by lazy { retrofit.create(TokenApi::class.java) }

    /**
     * Runs the call on the calling thread; a refused card or a failed call comes back as an error
     * Resource.
     */
    fun fetchCheckoutToken(card: Map<String, String>, publicKey: String): Resource<CheckoutToken>? =
        NetworkHandler(api.createToken(publicKey, card)).handle()
}

/**
 * The gateway's token for a card, with the card's issuing country and first digits.
 */
data class CheckoutToken(
    @SerializedName("token")
    val token: String?,
    @SerializedName("issuer_country")
    val issuer_country: String?,
    @SerializedName("bin")
    val bin: String?
)
