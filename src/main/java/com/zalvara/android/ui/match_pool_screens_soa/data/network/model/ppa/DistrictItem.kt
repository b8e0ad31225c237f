package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * A suggested district with the state and country it lies in; count is kept as a String.
 */
data class DistrictItem(
    @SerializedName("count")
    val count: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("country")
    val country: String = ""
)
