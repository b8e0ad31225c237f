/*
 * Maps, via Gson, a "display_mode" string together with the ValueConstraint read from
 * "value_constraint".
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class IncomeRange(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint
)
