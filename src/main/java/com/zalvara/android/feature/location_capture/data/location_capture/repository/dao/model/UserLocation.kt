/*
 * Location snapshot kept inside LocationCapturePreference. Each field defaults to zero or empty,
 * so a preference can be built before any location is known.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

import com.google.gson.annotations.SerializedName

data class UserLocation(
    @SerializedName("latitude")
    val latitude: Double = 0.0,

    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @SerializedName("accuracy")
    val accuracy: Float = 0.0f,

    @SerializedName("altitude")
    val altitude: Double = 0.0,

    @SerializedName("provider")
    val provider: String = "",

    @SerializedName("time")
    val time: Long = 0L
)
