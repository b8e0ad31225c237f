/*
 * The watsappMsg answer of the view-contact batch: code, request count, greeting data and error.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error

/**
 * Only data is declared nullable, for an answer that has no data.
 */
data class WhatsappMessage(
    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("request_count")
    @Expose
    val requestCount: Int,

    @SerializedName("data")
    @Expose
    val data: WhatsappMessageData?,

    @SerializedName("error")
    @Expose
    val error: Error
)
