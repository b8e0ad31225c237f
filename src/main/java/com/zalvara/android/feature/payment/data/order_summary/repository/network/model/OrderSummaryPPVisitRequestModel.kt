/*
 * Gson top-level object that nests one Data instance under the key data.
 */
package com.zalvara.android.feature.payment.data.order_summary.repository.network.model

import com.google.gson.annotations.SerializedName

data class OrderSummaryPPVisitRequestModel(
    @SerializedName("data")
    val `data`: Data
)
