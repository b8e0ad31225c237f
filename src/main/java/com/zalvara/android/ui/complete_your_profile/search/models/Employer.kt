/*
 * Holds one employer record; Gson maps the JSON key full_name onto fullName.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class Employer(
    @SerializedName("full_name")
    val fullName: String,
    val acronym: String
)
