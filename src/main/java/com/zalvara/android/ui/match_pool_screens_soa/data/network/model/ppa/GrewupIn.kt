/*
 * Maps, via Gson, the JSON "display_mode" string for a GrewupIn entry.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class GrewupIn(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
