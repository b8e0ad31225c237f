/*
 * Maps, via Gson, only the JSON "display_mode" string for Hiv.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Hiv(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
