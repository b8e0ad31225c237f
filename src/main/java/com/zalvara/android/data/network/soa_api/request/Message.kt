package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName

/**
 * The message sent along with a request; empty when the member writes none.
 */
data class Message(
    @SerializedName("message")
    val messageText: String = ""
)
