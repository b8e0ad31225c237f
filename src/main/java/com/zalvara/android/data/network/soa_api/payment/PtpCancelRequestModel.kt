package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that cancels a pay-to-plan order: the order under "data".
 */
data class PtpCancelRequestModel(
    @SerializedName("data")
    val data: PtpCancelRequestData
)

/**
 * The pay-to-plan order to cancel and the reason the member chose.
 */
data class PtpCancelRequestData(
    @SerializedName("record_id")
    val record_id: String,

    @SerializedName("reason")
    val reason: String
)
