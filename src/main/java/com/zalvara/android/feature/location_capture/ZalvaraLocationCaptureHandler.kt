/*
 * Connects an activity's permission and settings results to LocationTracker, and turns the
 * tracker's callbacks into analytics events. startCaptureIfPermitted is the single entry point: it
 * asks for permissions when either one is missing and otherwise starts the tracker. Results come
 * back through onRequestPermissionsResult and onActivityResult, which the host activity must
 * forward. Both of these act only when the gate allows CaptureBypass. For onStart and onStop to
 * run, the handler must be registered as a lifecycle observer.
 */
package com.zalvara.android.feature.location_capture

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.feature.location_capture.domain.gate.CaptureBypass
import com.zalvara.android.feature.location_capture.domain.gate.ILocationCaptureGate
import com.zalvara.android.feature.location_capture.domain.gate.PermissionCheck
import com.zalvara.android.feature.location_capture.domain.capture.LocationCleared
import com.zalvara.android.feature.location_capture.domain.capture.LocationRequestHandler
import com.zalvara.android.ui.matches.revamp.CallbackStatus
import com.zalvara.android.ui.matches.revamp.LocationTracker
import com.zalvara.android.ui.matches.revamp.TrackLocationCallback
import java.lang.ref.WeakReference

class ZalvaraLocationCaptureHandler(
    context: Activity,
    private val locationTracker: LocationStatusTracker,
    private val allowCapture: ILocationCaptureGate,
    private val updateStatus: LocationRequestHandler,
    private val callback: LocationCaptureCallback
): LifecycleObserver, TrackLocationCallback {

    private val TAG = "ShLocCaptureHandler"
    /**
     * Held weakly for permission checks. Once the activity is collected, LocationPermissions
     * receives null and reports nothing missing.
     */
    private val contextRef = WeakReference(context)
    private val permissionHelper = PermissionHelper(context)
    /**
     * Passing this makes the overrides below receive the tracker's events. updateStatus is shared
     * with handlePermissionDenied.
     */
    private val captureController = LocationTracker(context,updateStatus, this)


    override fun onLocationCaptureStarted() {
        locationTracker.trackStatusAvailable()
    }

    override fun onLocationCaptureDenied() {
        locationTracker.trackDeviceLocationEnabled()
    }

    // Start: Location capture tracker callbacks
    override fun onSettingsResolutionNeeded() {
        locationTracker.trackDeviceLocationDisabled()
    }

    override fun onLocationCaptureFinished() {
        locationTracker.trackStatusRequested()
    }

    override fun onLocationFound(location: Location) {
        locationTracker.trackCaptureSuccess()
        callback.onLocationCaptured(location)
    }

    override fun onLocationUnavailable() {
        locationTracker.trackStatusNotAvailable()
    }

    override fun onLocationError(errorMsg: String?) {
        locationTracker.trackCaptureFail()
    }

    // End: Location capture tracker callbacks

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Resumes only when the status held on the LocationTracker class, not this instance, is
        // still CAPTURING and permissions remain granted.
        if (
            LocationTracker.callbackStatus == CallbackStatus.CAPTURING &&
            !hasMissingPermissions()
        ) captureController.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        captureController.stop()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for request code 11202 restarts capture, and permissions are rechecked
        // first.
        if (allowCapture.shouldCapture(CaptureBypass) && requestCode == 11202 && resultCode == Activity.RESULT_OK) {
            startCaptureIfPermitted()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults is ignored. The permission state is re-read from the context instead.
        if (allowCapture.shouldCapture(CaptureBypass) && requestCode == 12091) {
            handlePermissionResult()
        }
    }

    // Start: Helper
    private fun handlePermissionAccepted() {
        //Analytics part
        locationTracker.trackPermissionAccepted()
        startCaptureIfPermitted()
    }

    private fun handlePermissionDenied() {
        locationTracker.trackPermissionDenied()
        updateStatus.handle(LocationCleared)
    }

    private fun handlePermissionResult() {
        if (hasMissingPermissions()) {
            handlePermissionDenied()
        } else handlePermissionAccepted()
    }

    private fun startCaptureIfPermitted() {
        // When permissions are missing, nothing starts now. Capture starts later from the
        // permission-result path.
        if (hasMissingPermissions()) requestLocationPermissions()
        else captureController.start()
    }

    fun hasMissingPermissions(): Boolean {
        return LocationPermissions.hasMissingPermission(contextRef.get())
    }

    private fun requestLocationPermissions() {
        locationTracker.trackPermissionRequested()
        // Results arrive through the forwarded onRequestPermissionsResult, not a listener.
        LocationPermissions.requestPermissions(permissionHelper, null)
    }

    fun retryCapture() {
        // Retry goes through the gate with the PermissionCheck before anything starts.
        if (allowCapture.shouldCapture(PermissionCheck)) {
            startCaptureIfPermitted()
        }
    }
}
