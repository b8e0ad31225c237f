/*
 * Gson model whose JSON object holds a payment-visit-log object and a type string.
 */
package com.zalvara.android.feature.payment.data.order_summary.repository.network.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("payment-visit-log")
    val paymentVisitLog: PaymentVisitLog,
    @SerializedName("type")
    val type: String
)
