/*
 * Gson model for the success flag of a cart submission.
 */
package com.zalvara.android.data.network.soa_api.pages.payment

import com.google.gson.annotations.SerializedName

data class SubmitCartData(
    @SerializedName("success")
    val success: Boolean,
)
