/*
 * Gson model in which every date except action_date_uts is kept as the server's text, unparsed and
 * nullable.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The interest between the member and the profile: its status, who sent it, when and what has been seen.
 */
class Connect {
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
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("connect_status")
    var connectStatus: String? = null

    @Expose
    @SerializedName("record_date")
    var recordDate: String? = null

    @Expose
    @SerializedName("accepted_date")
    var accepted_date: String? = null

    @Expose
    @SerializedName("deleted_by_to")
    var deletedByTo: String? = null

    @Expose
    @SerializedName("accept_viewed")
    var acceptViewed: String? = null

    @Expose
    @SerializedName("filtered")
    var filtered: String? = null

    @Expose
    @SerializedName("viewed_date")
    var viewedDate: String? = null

    /**
     * The one non-null field: it starts at 0, so an absent action_date_uts reads as 0 and cannot
     * be told from a sent 0; ConnectRequest and Intents hold the same key the same way.
     */
    @Expose
    @SerializedName("action_date_uts")
    var action_date_uts: Long = 0L
}
