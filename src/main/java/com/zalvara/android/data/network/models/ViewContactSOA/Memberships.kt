package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Error

/**
 * Provides a structure to represent Memberships data
 *
 * @property code response code for success and failures
 * @property requestCount no of request performed at particular given time
 * @property data Details for membership plans
 * @property error details for errors
 */
data class Memberships(
    @SerializedName("code")
    @Expose
    val code: Int,

    @SerializedName("request_count")
    @Expose
    val requestCount: Int,

    @SerializedName("data")
    @Expose
    val data: MembershipRespdata,

    @SerializedName("error")
    @Expose
    val error: Error
)
