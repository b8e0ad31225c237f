/*
 * Gson wrapper for a response holding a code, a request count and a list of profile detail entries
 * under data.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileDetails(
    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("request_count")
    @Expose
    val requestCount: Int,

    @SerializedName("data")
    @Expose
    val data: List<ProfileDetailsData>

)
