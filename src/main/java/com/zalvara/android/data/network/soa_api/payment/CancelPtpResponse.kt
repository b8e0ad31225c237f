/*
 * Top-level Gson wrapper whose data key holds the CancelPtpData row count.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class CancelPtpResponse(

    @SerializedName("data")
    val data: CancelPtpData,

    )
