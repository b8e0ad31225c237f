package com.zalvara.android.data.network.models.response.soa_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The error part of an SOA answer: HTTP-like status, message and the short code that names it.
 */
class Error {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("message_shortcode")
    var message_shortcode: String? = null
}
