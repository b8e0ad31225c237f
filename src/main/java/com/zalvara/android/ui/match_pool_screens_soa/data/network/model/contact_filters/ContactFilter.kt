package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * The member's stored contact filter. Gson fills it from the response; the lookup lists and the
 * flag fields are normalized in place after parsing, hence the vars.
 */
data class ContactFilter(
    @SerializedName("age_from")
    var ageFrom: Int = 0,
    @SerializedName("age_to")
    var ageTo: Int = 0,
    @SerializedName("height_from")
    var heightFrom: Int = 0,
    @SerializedName("height_to")
    var heightTo: Int = 0,
    @SerializedName("marital_status")
    var maritalStatus: List<String>? = null,
    @SerializedName("community")
    var community: List<String>? = null,
    @SerializedName("caste")
    var caste: List<CasteItem>? = null,
    @SerializedName("sub_caste")
    var subCaste: List<String>? = null,
    @SerializedName("mother_tongue")
    var motherTongue: List<String>? = null,
    @SerializedName("manglik")
    var manglik: List<String>? = null,
    @SerializedName("country")
    var country: List<String>? = null,
    @SerializedName("state")
    var state: List<String>? = null,
    @SerializedName("district")
    var district: List<String>? = null,
    @SerializedName("country_of_birth")
    var countryOfBirth: List<String>? = null,
    @SerializedName("residency_status")
    var residencyStatus: List<String>? = null,
    @SerializedName("relationship")
    var relationship: List<String>? = null,
    @SerializedName("education")
    var education: List<String>? = null,
    @SerializedName("occupation")
    var occupation: List<String>? = null,
    @SerializedName("working_with")
    var workingWith: List<String>? = null,
    @SerializedName("industry")
    var industry: List<String>? = null,
    @SerializedName("income")
    var income: List<String>? = null,
    @SerializedName("children")
    var children: List<String>? = null,
    @SerializedName("body_type")
    var bodyType: List<String>? = null,
    @SerializedName("smoke")
    var smoke: List<String>? = null,
    @SerializedName("complexion")
    var complexion: List<String>? = null,
    @SerializedName("drink")
    var drink: List<String>? = null,
    @SerializedName("grewup_in")
    var grewupIn: List<String>? = null,
    @SerializedName("diet")
    var diet: List<String>? = null,
    @SerializedName("personal_values")
    var personalValues: List<String>? = null,
    @SerializedName("family_values")
    var familyValues: List<String>? = null,
    @SerializedName("astro_profile")
    var astroProfile: String? = null,
    @SerializedName("special_cases")
    var specialCases: String? = null,
    @SerializedName("disability")
    var disability: String? = null,
    @SerializedName("hiv")
    var hiv: String? = null,
    @SerializedName("basecurrency")
    var basecurrency: String? = null
)
