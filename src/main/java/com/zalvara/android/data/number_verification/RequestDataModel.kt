package com.zalvara.android.data.number_verification

import com.google.gson.annotations.SerializedName

/**
 * The member's mobile number as the contact and verification calls take it: the dialling code,
 * the area code (empty for mobiles), the number and its country.
 */
data class RequestDataModel(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("area_code")
    val areaCode: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("mobile_country")
    val mobileCountry: String?
)
