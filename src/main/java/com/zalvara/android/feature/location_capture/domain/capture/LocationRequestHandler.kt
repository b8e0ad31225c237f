/*
 * Contract for consuming capture requests, implemented by the location capture handler.
 */
package com.zalvara.android.feature.location_capture.domain.capture

interface LocationRequestHandler {
    fun handle(requestDTO: CaptureRequest)
}
