/*
 * Gson model whose fields all start null, so a key absent from the JSON reads as null; @Expose
 * matters only to a Gson built to exclude unexposed fields.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A profile's chat presence: status, last seen and the icon to show.
 */
class ChatDetails {
    @Expose
    @SerializedName("chat_status")
    var chatStatus: String? = null

    @Expose
    @SerializedName("lastonlinestatus")
    var lastonlinestatus: String? = null

    @Expose
    @SerializedName("lastonlinestatus_time")
    var lastonlinestatusTime: Long? = null

    @Expose
    @SerializedName("icon_status")
    var icon_status: String? = null

    @Expose
    @SerializedName("lastonlinetext")
    var lastonlinetext: String? = null
}
