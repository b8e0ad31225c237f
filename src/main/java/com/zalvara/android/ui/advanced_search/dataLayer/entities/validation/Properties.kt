/*
 * Gson fills each property from the key named in its @SerializedName, not from the Kotlin name, so
 * a property may be renamed but its annotation must match the back end's key exactly. A key that
 * is missing or no longer matches leaves its property at the null default without any error. Each
 * value that is present is read into a FieldProperty with its display mode and optional value
 * constraint.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.entities.validation

import com.google.gson.annotations.SerializedName

/**
 * The rules of the advanced search form, one per field; a field the back end leaves out stays null.
 */
class Properties {
    @SerializedName("age")
    var age: FieldProperty? = null

    @SerializedName("height")
    var height: FieldProperty? = null

    @SerializedName("marital_status")
    var maritalStatus: FieldProperty? = null

    @SerializedName("children")
    var children: FieldProperty? = null

    @SerializedName("religion")
    var religion: FieldProperty? = null

    @SerializedName("caste")
    var caste: FieldProperty? = null

    @SerializedName("mother_tongue")
    var motherTongue: FieldProperty? = null

    @SerializedName("manglik")
    var manglik: FieldProperty? = null

    @SerializedName("country")
    var country: FieldProperty? = null

    @SerializedName("state")
    var state: FieldProperty? = null

    @SerializedName("district")
    var district: FieldProperty? = null

    @SerializedName("education")
    var education: FieldProperty? = null

    @SerializedName("education_area")
    var educationArea: FieldProperty? = null

    @SerializedName("working_with")
    var workingWith: FieldProperty? = null

    @SerializedName("industry")
    var industry: FieldProperty? = null

    @SerializedName("occupation")
    var occupation: FieldProperty? = null

    @SerializedName("income_range")
    var incomeRange: FieldProperty? = null

    @SerializedName("smart_income_search")
    var smartIncomeSearch: FieldProperty? = null

    /**
     * The key writes notspecified as one word, and the annotation must keep that spelling for the
     * value to be read.
     */
    @SerializedName("include_notspecified_income")
    var includeNotspecifiedIncome: FieldProperty? = null

    @SerializedName("relationship")
    var relationship: FieldProperty? = null

    @SerializedName("photograph")
    var photograph: FieldProperty? = null

    @SerializedName("diet")
    var diet: FieldProperty? = null

    @SerializedName("viewed")
    var viewed: FieldProperty? = null

    /**
     * Gson binds this through the annotation, so the is prefix of the Kotlin name plays no part in
     * the key.
     */
    @SerializedName("is_filtered_member")
    var isFilteredMember: FieldProperty? = null

    @SerializedName("smoke")
    var smoke: FieldProperty? = null

    @SerializedName("drink")
    var drink: FieldProperty? = null

    @SerializedName("complexion")
    var complexion: FieldProperty? = null

    @SerializedName("body_type")
    var bodyType: FieldProperty? = null

    @SerializedName("astro_profile")
    var astroProfile: FieldProperty? = null

    @SerializedName("residency_status")
    var residencyStatus: FieldProperty? = null
}
