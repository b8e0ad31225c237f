package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The answer of the pay-to-plan call: the order under "data", null when there is none.
 */
data class PtpResponseModel(
    @SerializedName("data")
    val data: PtpResponseData?
)
