package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the events API: each event's result under the event's name.
 */
class ResponseData {
    @Expose
    @SerializedName("data")
    var data: Map<String, TrackLogin>? = null
}
