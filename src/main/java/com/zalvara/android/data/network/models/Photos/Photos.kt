package com.zalvara.android.data.network.models.Photos

import com.google.gson.annotations.SerializedName

/**
 * One photo of the member's album: the domain it is served from, the path of each size asked for,
 * and its screening status.
 */
data class Photos(
    @SerializedName("domain_name")
    val domain_name: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("status")
    val status: String
)
