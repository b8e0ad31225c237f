/*
 * Capture request that carries the location for the handler to save.
 */
package com.zalvara.android.feature.location_capture.domain.capture

import android.location.Location

data class LocationCaptured(val location: Location) : CaptureRequest()
