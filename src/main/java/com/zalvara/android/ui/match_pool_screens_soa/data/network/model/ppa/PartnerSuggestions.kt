/*
 * Gson model of partner suggestions, grouping education, caste, mother tongue and district item
 * lists.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a JSON key that is absent leaves that field null instead of empty.
 */
data class PartnerSuggestions
    (
    @SerializedName("education")
    var education: List<EducationItem>?,

    @SerializedName("caste")
    var caste: List<CasteSuggestionItem>?,

    @SerializedName("mother_tongue")
    var motherTongue: List<MotherTongueItem>?,

    @SerializedName("district")
    var districts: List<DistrictItem>?
)
