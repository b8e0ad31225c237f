/*
 * Gson model holding the affected_rows count from a cancel call.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class CancelPtpData(

    @SerializedName("affected_rows")
    val affected_rows: Int,

    )
