/*
 * Gson envelope whose "data" key holds the nudge-dismiss success flag.
 */
package com.zalvara.android.data.network.soa_api.matches

import com.google.gson.annotations.SerializedName

data class NudgeDismissedResponse(
    @SerializedName("data")
    val data: NudgeDismissedData
)
