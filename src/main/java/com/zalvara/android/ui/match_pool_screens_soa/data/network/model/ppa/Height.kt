/*
 * Maps, via Gson, a "display_mode" string, a ValueConstraint from "value_constraint" and a
 * NewValue from "new_value" into one Height value.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Height(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint,
    @SerializedName("new_value")
    val newValue: NewValue
)
