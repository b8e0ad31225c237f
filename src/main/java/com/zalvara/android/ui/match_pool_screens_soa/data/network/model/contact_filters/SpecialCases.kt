/*
 * Gson model that maps three snake_case JSON string keys to Kotlin properties.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves "" rather than null.
 */
data class SpecialCases(
    @SerializedName("display_value")
    val displayValue: String = "",
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("profile_special_case")
    val profileSpecialCase: String = ""
)
