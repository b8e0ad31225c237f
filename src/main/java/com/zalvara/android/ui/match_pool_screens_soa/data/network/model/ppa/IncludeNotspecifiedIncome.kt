/*
 * Maps, via Gson, the JSON "display_mode" string for IncludeNotspecifiedIncome.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class IncludeNotspecifiedIncome(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
