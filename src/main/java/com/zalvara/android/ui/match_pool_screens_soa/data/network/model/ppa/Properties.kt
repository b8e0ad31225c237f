package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Country
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Diet
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.District
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Drink
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Education
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Relationship
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.Religion
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ResidencyStatus

/**
 * Validation rules of each partner preference field under "properties"; a field the rules leave
 * out stays null and reads as hidden.
 */
data class Properties(
    @SerializedName("age")
    val age: Age? = null,
    @SerializedName("height")
    val height: Height? = null,
    @SerializedName("marital_status")
    val maritalStatus: MaritalStatus? = null,
    @SerializedName("children")
    val children: Children? = null,
    @SerializedName("ethnicity")
    val ethnicity: Ethnicity? = null,
    @SerializedName("religion")
    val religion: Religion? = null,
    @SerializedName("caste")
    val caste: Caste? = null,
    @SerializedName("mother_tongue")
    val motherTongue: MotherTongue? = null,
    @SerializedName("manglik")
    val manglik: Manglik? = null,
    @SerializedName("gotra")
    val gotra: Gotra? = null,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("district")
    val district: District? = null,
    @SerializedName("grewup_in")
    val grewupIn: GrewupIn? = null,
    @SerializedName("residency_status")
    val residencyStatus: ResidencyStatus? = null,
    @SerializedName("education")
    val education: Education? = null,
    @SerializedName("working_with")
    val workingWith: WorkingWith? = null,
    @SerializedName("industry")
    val industry: Industry? = null,
    @SerializedName("occupation")
    val occupation: Occupation? = null,
    @SerializedName("income")
    val income: Income? = null,
    @SerializedName("income_range")
    val incomeRange: IncomeRange? = null,
    @SerializedName("relationship")
    val relationship: Relationship? = null,
    @SerializedName("diet")
    val diet: Diet? = null,
    @SerializedName("smoke")
    val smoke: Smoke? = null,
    @SerializedName("drink")
    val drink: Drink? = null,
    @SerializedName("body_type")
    val bodyType: BodyType? = null,
    @SerializedName("complexion")
    val complexion: Complexion? = null,
    @SerializedName("disability")
    val disability: Disability? = null,
    @SerializedName("hiv")
    val hiv: Hiv? = null
)
