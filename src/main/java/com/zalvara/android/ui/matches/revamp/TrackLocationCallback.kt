/*
 * Lists the stages LocationTracker reports: capture started, denied or finished, a found location,
 * errors, unavailability and settings resolution.
 */
package com.zalvara.android.ui.matches.revamp

import android.location.Location

interface TrackLocationCallback {
    fun onLocationCaptureStarted()
    fun onLocationCaptureDenied()
    fun onLocationFound(location:Location)
    fun onLocationCaptureFinished()
    fun onLocationError(reason: String?)
    fun onLocationUnavailable()
    fun onSettingsResolutionNeeded()
}
