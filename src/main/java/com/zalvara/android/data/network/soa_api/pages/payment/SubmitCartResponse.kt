/*
 * Gson envelope whose "data" key holds the cart-submission success flag.
 */
package com.zalvara.android.data.network.soa_api.pages.payment

import com.google.gson.annotations.SerializedName

data class SubmitCartResponse(
    @SerializedName("data")
    val data: SubmitCartData
)
