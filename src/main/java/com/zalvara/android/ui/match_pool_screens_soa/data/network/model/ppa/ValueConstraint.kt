/*
 * Gson model for a nullable integer list under "range" and an integer "min_range" whose
 * constructor default is zero.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class ValueConstraint(
    @SerializedName("range")
    val range: List<Int>?,
    @SerializedName("min_range")
    val minRange: Int = 0
)
