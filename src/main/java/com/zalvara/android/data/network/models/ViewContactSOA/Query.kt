package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Provides a structure to represent request query
 *
 * @property fq filter query to mention details
 */
data class Query(
    @SerializedName("fq")
    @Expose
    val fq: String,
)
