package com.zalvara.android.data.network.soa_api.tracking.response.trackEvents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The result of one tracked event: whether the server acted on it.
 */
class TrackLogin {
    @Expose
    @SerializedName("action_status")
    var action_status: Boolean = false
}
