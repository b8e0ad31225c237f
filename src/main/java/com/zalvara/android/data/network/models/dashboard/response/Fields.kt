package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The screened profile fields; either may be absent.
 */
data class Fields(
    @SerializedName("employer")
    val employer: String?,
    @SerializedName("college_1")
    val college1: String?
)
