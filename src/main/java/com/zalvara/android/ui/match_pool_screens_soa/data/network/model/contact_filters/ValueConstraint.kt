/*
 * Gson model that pairs a nullable int list "range" with "min_range", which reads 0 when the key
 * is absent.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ValueConstraint(
    @SerializedName("range")
    val range: List<Int>?,
    @SerializedName("min_range")
    val minRange: Int = 0
)
