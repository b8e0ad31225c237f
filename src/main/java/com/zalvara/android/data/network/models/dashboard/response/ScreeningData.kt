package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * One screening record of the member, with the fields under screening.
 */
data class ScreeningData(
    @SerializedName("fields")
    val fields: Fields?
)
