/*
 * Holds one college record from JSON; Gson fills fullName from the full_name key.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class College(
    @SerializedName("full_name")
    val fullName: String,
    val alias: String,
    val acronym: String
)
