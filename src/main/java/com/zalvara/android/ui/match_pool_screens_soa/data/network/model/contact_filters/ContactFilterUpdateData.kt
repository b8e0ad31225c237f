package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * The contact filter as sent back on update; filled option by option from the screen's
 * selections, so a field that no option sets keeps its default.
 */
data class ContactFilterUpdateData(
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
    @SerializedName("disability")
    var disability: String? = null,
    @SerializedName("hiv")
    var hiv: String? = null,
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
    var diet: List<String>? = null
)
