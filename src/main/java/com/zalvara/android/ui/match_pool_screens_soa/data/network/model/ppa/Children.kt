/*
 * Gson model that combines a display mode string with the nested object under
 * "display_mode_rules".
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("display_mode_rules")
    val displayModeRules: DisplayModeRules
)
