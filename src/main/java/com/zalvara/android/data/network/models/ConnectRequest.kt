package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One request between the member and the profile: its type, who sent it to whom, when, and its message.
 */
class ConnectRequest {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("from")
    var from: String? = null

    @Expose
    @SerializedName("to")
    var to: String? = null

    @Expose
    @SerializedName("accepted_date")
    var accepted_date: String? = null

    @Expose
    @SerializedName("action_date")
    var actionDate: String? = null

    @Expose
    @SerializedName("action_date_uts")
    var action_date_uts: Long = 0L

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("hide_message")
    var isHideMessage: Boolean = false
}
