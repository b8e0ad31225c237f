/*
 * Gson fills each @Expose property from the JSON key in its @SerializedName. Every value except
 * name is nullable text, age and height included, so callers format or compare them as strings.
 * Name is a nested class so that display_name is read from a name object inside the profile.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile's brief details as the inbox lists show them.
 */
class ProfileBrief {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("memberlogin")
    var memberlogin: String? = null

    /**
     * Starts as an empty Name, so when the key is absent, callers can read name.displayName (then
     * null) without a null check on name.
     */
    @Expose
    @SerializedName("name")
    var name: Name = Name()

    @Expose
    @SerializedName("age")
    var age: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("height")
    var height: String? = null

    @Expose
    @SerializedName("caste")
    var caste: String? = null

    @Expose
    @SerializedName("religion")
    var religion: String? = null

    @Expose
    @SerializedName("mother_tongue")
    var motherTongue: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("marital_status")
    var maritalStatus: String? = null

    @Expose
    @SerializedName("occupation")
    var occupation: String? = null

    @Expose
    @SerializedName("children")
    var children: String? = null

    @Expose
    @SerializedName("about_me")
    var aboutMe: String? = null

    @Expose
    @SerializedName("education")
    var education: String? = null

    @Expose
    @SerializedName("viewed")
    var viewed: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Held as text, unlike Request's action_date_uts, which is a Long, so sorting by this date
     * needs parsing first.
     */
    @Expose
    @SerializedName("unified_action_date")
    var unifiedActionDate: String? = null

    /**
     * The names the profile shows.
     */
    class Name {
        @Expose
        @SerializedName("display_name")
        var displayName: String? = null
    }
}
