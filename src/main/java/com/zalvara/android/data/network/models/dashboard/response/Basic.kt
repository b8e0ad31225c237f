/*
 * Maps a profile's basic details from JSON; every field is nullable and stays null when its key is
 * missing. @Expose counts only where the Gson in use excludes fields without it.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A profile's names and gender.
 */
class Basic {
    @Expose
    @SerializedName("display_name")
    var displayName: String? = null

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("username")
    var username: String? = null
}
