package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The member's screening records.
 */
data class Screening(
    @SerializedName("data")
    val data: List<ScreeningData>?
)
