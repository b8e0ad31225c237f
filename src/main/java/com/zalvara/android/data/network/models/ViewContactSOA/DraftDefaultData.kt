package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The default draft: the fixed lead-in and the message text.
 */
class DraftDefaultData {
    @Expose
    @SerializedName("pre_message_text")
    var preMessageText: String? = null

    @Expose
    @SerializedName("message_text")
    var messageText: String? = null
}
