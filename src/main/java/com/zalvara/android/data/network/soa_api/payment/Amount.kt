/*
 * Gson maps the snake_case JSON keys of a payment amount breakdown onto original price, discount
 * and percentage fields.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * discount_perc is read as a Boolean flag, whereas additional_perc is read as an integer.
 */
data class Amount(
    @SerializedName("original_amount")
    val original_amount: Int,

    @SerializedName("original_discount")
    val original_discount: Int,

    @SerializedName("original_discount_total")
    val original_discount_total: Int,

    @SerializedName("additional_discount")
    val additional_discount: Int,

    @SerializedName("discount_perc")
    val discount_perc: Boolean,

    @SerializedName("additional_perc")
    val additional_perc: Int
)
