package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The answer of the plans call: the plans page under "data".
 */
data class PaymentPlansDataModel(
    @SerializedName("data")
    val data: Data
)
