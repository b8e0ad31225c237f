/*
 * Groups occupations: the JSON list key fills domain, whose maps tie string keys to occupation
 * lists, plus a default.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class IndustryOccupation(
    @SerializedName("list")
    val domain: List<Map<String, List<Occupation>>>,
    val default: Occupation
)
