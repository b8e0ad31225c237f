package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * How many actions trigger the most-preferred prompt.
 */
data class MostPreference(
    @SerializedName("trigger_count")
    val triggerCount: Int
)
