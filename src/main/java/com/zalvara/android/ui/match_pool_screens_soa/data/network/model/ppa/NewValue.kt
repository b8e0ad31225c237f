/*
 * Gson model for a numeric range with from and to bounds, both zero by default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class NewValue(
    @SerializedName("to")
    val to: Int = 0,
    @SerializedName("from")
    val from: Int = 0
)
