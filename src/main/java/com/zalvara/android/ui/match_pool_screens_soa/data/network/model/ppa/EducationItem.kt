package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * count is kept as a String exactly as the JSON carries it.
 */
data class EducationItem(
    @SerializedName("count")
    val count: String = "",
    @SerializedName("value")
    val value: String = ""
)
