/*
 * Holds one saved search as Gson builds it from the back end's JSON: each property is filled from
 * the key in its SerializedName. A key that is missing leaves the property at null. Every property
 * is nullable, so readers must handle null for each one.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/**
 * The criteria of one search as the back end stores them: the lookup values chosen for each
 * field (an empty or missing list means "doesn't matter"), the age and height bounds, and the
 * income.
 */
class SelectedCriteria {
    /**
     * The bounds arrive as text, not numbers; a missing key leaves null, which is distinct from an
     * empty string.
     */
    @SerializedName("age_from")
    var ageFrom: String? = null

    @SerializedName("age_to")
    var ageTo: String? = null

    @SerializedName("height_from")
    var heightFrom: String? = null

    @SerializedName("height_to")
    var heightTo: String? = null

    /**
     * Read separately from incomeRange's own currency.
     */
    @SerializedName("basecurrency")
    var basecurrency: String? = null

    @SerializedName("marital_status")
    var maritalStatus: List<String>? = null

    @SerializedName("children")
    var children: List<String>? = null

    @SerializedName("community")
    var community: List<String>? = null

    @SerializedName("manglik")
    var manglik: List<String>? = null

    @SerializedName("mother_tongue")
    var motherTongue: List<String>? = null

    @SerializedName("country")
    var country: List<String>? = null

    @SerializedName("state")
    var state: List<String>? = null

    @SerializedName("district")
    var district: List<String>? = null

    /**
     * Like the other list fields, holds lookup values, with null when the key is absent.
     */
    @SerializedName("grewup_in")
    var grewupIn: List<String>? = null

    @SerializedName("residency_status")
    var residencyStatus: List<String>? = null

    @SerializedName("photograph")
    var photograph: List<String>? = null

    @SerializedName("education")
    var education: List<String>? = null

    @SerializedName("education_area")
    var educationArea: List<String>? = null

    @SerializedName("working_with")
    var workingWith: List<String>? = null

    @SerializedName("industry")
    var industry: List<String>? = null

    @SerializedName("occupation")
    var occupation: List<String>? = null

    @SerializedName("diet")
    var diet: List<String>? = null

    @SerializedName("body_type")
    var bodyType: List<String>? = null

    @SerializedName("complexion")
    var complexion: List<String>? = null

    @SerializedName("smoke")
    var smoke: List<String>? = null

    @SerializedName("drink")
    var drink: List<String>? = null

    @SerializedName("relationship")
    var relationship: List<String>? = null

    @SerializedName("astro_profile")
    var astroProfile: List<String>? = null

    /**
     * Kept as a list of values like the other criteria, despite its is-prefixed name.
     */
    @SerializedName("is_filtered_member")
    var isFilteredMember: List<String>? = null

    @SerializedName("viewed")
    var viewed: List<String>? = null

    /**
     * Each entry pairs a caste with its community; a JSON null in the array becomes a null
     * element, hence Caste?.
     */
    @SerializedName("caste")
    var caste: List<Caste?>? = null

    /**
     * A single object, not a list; IncomeRange.isValid tells whether its two ends and currency are
     * all set.
     */
    @SerializedName("income_range")
    var incomeRange: IncomeRange? = null

    /**
     * A Boolean? with three states: null when the key is absent, otherwise true or false.
     */
    @SerializedName("include_notspecified_income")
    var includeNotspecifiedIncome: Boolean? = null
}
