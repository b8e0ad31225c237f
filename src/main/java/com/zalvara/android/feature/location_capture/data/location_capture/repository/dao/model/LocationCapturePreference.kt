/*
 * Holds the saved location-capture state: whether permission was denied, whether a location was
 * captured, and the last location. It converts that state to and from one JSON string with Gson.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class LocationCapturePreference(
    @SerializedName("isPermissionDenied")
    val isPermissionDenied: Boolean = false,

    @SerializedName("isLocationCaptured")
    val isLocationCaptured: Boolean = false,

    @SerializedName("userLocation")
    val userLocation: UserLocation = UserLocation(),
) {
    fun toJson(): String = Gson().toJson(this)


    companion object {
        // A parse failure is printed and returned as null rather than thrown, so callers must
        // treat null as having no usable saved state.
        fun fromJson(
            json: String,
        ) = try {
            Gson().fromJson(json, LocationCapturePreference::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
