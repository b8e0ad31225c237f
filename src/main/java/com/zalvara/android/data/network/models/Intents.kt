package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When the member last acted on this profile (Unix time).
 */
class Intents {
    @Expose
    @SerializedName("action_date_uts")
    var actionDateUts: Long = 0L
}
