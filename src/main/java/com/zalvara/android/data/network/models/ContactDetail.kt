package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile's masked phone number and its country code.
 */
class ContactDetail {
    @Expose
    @SerializedName("country_code")
    var country_code: String? = null

    @Expose
    @SerializedName("mask_contact_no")
    var mask_contact_no: String? = null
}
