/*
 * Coordinate pair that is sent nested under the data key of LocationRequestModel.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
