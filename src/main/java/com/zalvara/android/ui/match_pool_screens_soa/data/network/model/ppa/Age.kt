/*
 * Gson model for an age entry: a display mode string plus the nested objects read from
 * "value_constraint" and "new_value".
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Age(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint,
    @SerializedName("new_value")
    val newValue: NewValue
)
