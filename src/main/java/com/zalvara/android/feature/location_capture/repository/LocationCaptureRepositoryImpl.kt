package com.zalvara.android.feature.location_capture.repository

import android.location.Location
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.UserLocation
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.Data
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi

class LocationCaptureRepositoryImpl constructor(
        locationTrackingApi: LocationCaptureApi,
        private val preferenceHelper: IPreferenceHelper
): LocationCaptureRepository {

    private val api = locationTrackingApi

    override fun saveCapturedLocation(location: Location) {
        // copy keeps the other config fields as they are. The captured flag and the full fix are
        // written back in one assignment.
        preferenceHelper.locationCaptureConfig = preferenceHelper.locationCaptureConfig.copy(
            isLocationCaptured = true,
            userLocation = UserLocation(
                location.latitude,
                location.longitude,
                location.accuracy,
                location.altitude,
                location.provider ?: "",
                location.time
            ))
    }

    override fun resetCaptureStatus() {
        // Only the captured flag changes, so the location is captured again; the stored location
        // is left as it is.
        preferenceHelper.locationCaptureConfig = preferenceHelper.locationCaptureConfig.copy(
            isLocationCaptured = false
        )
    }

    override suspend fun sendLocation(location: Location) {
        // Only latitude and longitude are sent; accuracy, altitude, provider and time stay local.
        val geoLocation = Data(location.latitude, location.longitude)
        api.sendCapturedLocation(LocationRequestModel(geoLocation))
    }
}
