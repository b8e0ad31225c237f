/*
 * Receives the location once a capture succeeds, from the capture handler.
 */
package com.zalvara.android.feature.location_capture

import android.location.Location

interface LocationCaptureCallback {

    fun onLocationCaptured(location: Location)
}
