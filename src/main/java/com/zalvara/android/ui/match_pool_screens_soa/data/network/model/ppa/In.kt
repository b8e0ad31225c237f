/*
 * Maps, via Gson, the JSON array under the key "in" onto the rulesList strings.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class In(
    @SerializedName("in")
    val rulesList: List<String>
)
