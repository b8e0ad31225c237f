/*
 * Gson model pairing a display mode string with its rules object, read from snake_case JSON keys.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Manglik(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("display_mode_rules")
    val displayModeRules: DisplayModeRules
)
