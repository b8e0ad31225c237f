/*
 * Request body that places the coordinate pair under a top-level data key.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model

import com.google.gson.annotations.SerializedName

data class LocationRequestModel(
    @SerializedName("data")
    val `data`: Data
)
