/*
 * Gson model for the success flag of a nudge-dismiss response.
 */
package com.zalvara.android.data.network.soa_api.matches

import com.google.gson.annotations.SerializedName

data class NudgeDismissedData(
    @SerializedName("success")
    val success: Boolean
)
