/*
 * Gson wrapper for a response carrying a code, a request count, an error and draft message data.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error

/**
 * data is the only nullable field here, so check it before use.
 */
data class Messages(
    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("request_count")
    @Expose
    val requestCount: Int,

    @SerializedName("data")
    @Expose
    val data: DraftMsgData?,

    @SerializedName("error")
    @Expose
    val error: Error


)
