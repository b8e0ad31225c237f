/*
 * Gson model for one caste suggestion. "count" arrives as a string rather than a number, and every
 * field defaults to "".
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class CasteSuggestionItem(
    @SerializedName("count")
    val count: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("religion")
    val religion: String = ""
)
