/*
 * Routes each capture request to the repository: a clear request resets the capture status, and a
 * captured location is saved.
 */
package com.zalvara.android.feature.location_capture.domain.capture

import com.zalvara.android.feature.location_capture.repository.LocationCaptureRepository

class LocationCaptureHandler(private val locationCaptureRepository: LocationCaptureRepository) :
    LocationRequestHandler {
    override fun handle(requestDTO: CaptureRequest) {
        // The two type checks are separate ifs, so a request of any other type does nothing.
        if (requestDTO is LocationCleared) {
            locationCaptureRepository.resetCaptureStatus()
        }
        if (requestDTO is LocationCaptured) {
            locationCaptureRepository.saveCapturedLocation(requestDTO.location)
        }
    }
}
