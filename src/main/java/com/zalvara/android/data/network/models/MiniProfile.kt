package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile's hidden flag (Y or N) as the mini profile carries it.
 */
class MiniProfile {
    @Expose
    @SerializedName("hidden")
    var hidden: String? = null
}
