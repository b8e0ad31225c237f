/*
 * Gson model pairing a value with its count, both kept as strings and empty by default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class MotherTongueItem(
    @SerializedName("count")
    val count: String = "",
    @SerializedName("value")
    val value: String = ""
)
