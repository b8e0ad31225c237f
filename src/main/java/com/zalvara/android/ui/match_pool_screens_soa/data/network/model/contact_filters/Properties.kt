package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Validation rules of each contact filter field under "properties"; a field the rules leave out
 * stays null and reads as hidden.
 */
data class Properties(
    @SerializedName("age")
    val age: Age? = null,
    @SerializedName("height")
    val height: Height? = null,
    @SerializedName("marital_status")
    val maritalStatus: MaritalStatus? = null,
    @SerializedName("religion")
    val religion: Religion? = null,
    @SerializedName("caste")
    val caste: Caste? = null,
    @SerializedName("sub_caste")
    val subCaste: SubCaste? = null,
    @SerializedName("mother_tongue")
    val motherTongue: MotherTongue? = null,
    @SerializedName("manglik")
    val manglik: Manglik? = null,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("district")
    val district: District? = null,
    @SerializedName("country_of_birth")
    val countryOfBirth: CountryOfBirth? = null,
    @SerializedName("residency_status")
    val residencyStatus: ResidencyStatus? = null,
    @SerializedName("relationship")
    val relationship: Relationship? = null,
    @SerializedName("education")
    val education: Education? = null,
    @SerializedName("occupation")
    val occupation: Occupation? = null,
    @SerializedName("working_with")
    val workingWith: WorkingWith? = null,
    @SerializedName("industry")
    val industry: Industry? = null,
    @SerializedName("special_cases")
    val specialCases: SpecialCases? = null,
    @SerializedName("hiv")
    val hiv: Hiv? = null,
    @SerializedName("children")
    val children: Children? = null,
    @SerializedName("body_type")
    val bodyType: BodyType? = null,
    @SerializedName("smoke")
    val smoke: Smoke? = null,
    @SerializedName("complexion")
    val complexion: Complexion? = null,
    @SerializedName("drink")
    val drink: Drink? = null,
    @SerializedName("grewup_in")
    val grewupIn: GrewupIn? = null,
    @SerializedName("diet")
    val diet: Diet? = null
)
