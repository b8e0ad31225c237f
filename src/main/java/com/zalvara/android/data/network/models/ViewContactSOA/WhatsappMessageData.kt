/*
 * Gson model holding the WhatsApp greeting text, read from the msg key.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The WhatsApp greeting text.
 */
class WhatsappMessageData {
    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
