/*
 * Holds one set of contact details that Gson decodes from a response, with each field bound to its
 * JSON key by @SerializedName. Preferred time ranges arrive split into hours and minutes, and
 * phone numbers into ISD code, STD code and number, all kept as strings. The nested canCommunicate
 * and status objects stay null when their keys are absent.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so the class has a no-argument constructor that Gson can run,
 * and any key missing from the JSON leaves its field at the empty string shown.
 */
class Details {
    @Expose
    @SerializedName("can_communicate")
    var canCommunicate: CanCommunicate? = null

    @Expose
    @SerializedName("status")
    var status: Status? = null

    @Expose
    @SerializedName("profileid")
    var profileid: String = ""

    @Expose
    @SerializedName("convenient_time")
    var convenientTime: String = ""

    @Expose
    @SerializedName("from_time_hours")
    var fromTimeHours: String = ""

    @Expose
    @SerializedName("from_time_min")
    var fromTimeMin: String = ""

    @Expose
    @SerializedName("last_update_date")
    var lastUpdateDate: String = ""

    @Expose
    @SerializedName("mob_isd")
    var mobIsd: String = ""

    @Expose
    @SerializedName("mob_std")
    var mobStd: String = ""

    @Expose
    @SerializedName("mobile")
    var mobile: String = ""

    @Expose
    @SerializedName("mobile_country")
    var mobileCountry: String = ""

    /**
     * Verification flags are held as strings, not booleans, so they are compared as text.
     */
    @Expose
    @SerializedName("mobile_verified")
    var mobileVerified: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("relation")
    var relation: String = ""

    @Expose
    @SerializedName("timezone")
    var timezone: String = ""

    @Expose
    @SerializedName("to_time_hours")
    var toTimeHours: String = ""

    @Expose
    @SerializedName("to_time_min")
    var toTimeMin: String = ""

    @Expose
    @SerializedName("tel_isd")
    var telIsd: String = ""

    @Expose
    @SerializedName("tel_std")
    var telStd: String = ""

    @Expose
    @SerializedName("telephone")
    var telephone: String = ""

    @Expose
    @SerializedName("telephone_country")
    var telephoneCountry: String = ""

    @Expose
    @SerializedName("telephone_verified")
    var telephoneVerified: String = ""
}
