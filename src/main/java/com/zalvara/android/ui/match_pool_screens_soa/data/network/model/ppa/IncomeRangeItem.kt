/*
 * Maps, via Gson, one range entry whose currency, from and to are all kept as strings, not
 * numbers.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class IncomeRangeItem(
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("from")
    val from: String = "",
    @SerializedName("to")
    val to: String = ""
)
