/*
 * Stores the captured location, clears its captured flag, and sends it to the server.
 */
package com.zalvara.android.feature.location_capture.repository

import android.location.Location

interface LocationCaptureRepository {

    fun saveCapturedLocation(location: Location)

    fun resetCaptureStatus()

    suspend fun sendLocation(location: Location)
}
