/*
 * Gson request body for partner preference suggestions, carrying a result limit that defaults to
 * five, an fq filter, optional sort and field lists, and a type string.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPrefSuggestionRequestModel(
    @SerializedName("limit")
    val limit: Int = 5,
    @SerializedName("fq")
    val fq: Fq,
    @SerializedName("sort")
    val sort: List<String>?,
    @SerializedName("fields")
    val fields: List<String>?,
    @SerializedName("type")
    val type: String = ""
)
