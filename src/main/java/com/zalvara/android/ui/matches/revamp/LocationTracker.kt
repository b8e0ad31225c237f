/*
 * Gets a single location fix through Google Play services for an activity that is held only
 * weakly, and reports each stage to a TrackLocationCallback. start checks whether device location
 * is on. If it is, start builds a fused client and registers the shared callback. If it is off,
 * start asks the settings client: success leads to the same registration, and a resolvable failure
 * opens the system resolution dialog. The callback removes its own updates after the first result
 * and also passes the location to the LocationRequestHandler as LocationCaptured. The companion
 * status moves between IDLE, CAPTURING and COMPLETED and is shared by every tracker instance.
 */
package com.zalvara.android.ui.matches.revamp

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zalvara.android.feature.location_capture.domain.capture.LocationCaptured
import com.zalvara.android.feature.location_capture.domain.capture.LocationRequestHandler
import java.lang.ref.WeakReference

class LocationTracker(context:Activity, private val updateLocationCaptureStatus: LocationRequestHandler, private val trackLocationCallback:TrackLocationCallback){
    /**
     * Each use goes through get(), so once the activity is collected, start, the settings check
     * and the resolution step do nothing.
     */
    private val activityRef = WeakReference(context)
    /**
     * Stays null until startFusedUpdates runs, so stop and resume called before that reach no
     * client and register nothing.
     */
    private var fusedClient: FusedLocationProviderClient? = null
    val activity:WeakReference<Activity>
        get() = activityRef

    /**
     * One callback instance is reused for every registration, which lets removeLocationUpdates
     * drop the earlier registration before a new one is made.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // The status becomes COMPLETED even when the result holds no location; in that case
            // neither handler is called, but updates are still removed.
            callbackStatus = CallbackStatus.COMPLETED
            locationResult?.lastLocation?.let {
                updateLocationCaptureStatus.handle(LocationCaptured(it))
                trackLocationCallback.onLocationFound(it)
            }
            // Because the callback removes itself after the first result, each registration is
            // one-shot; resume registers the same callback again for another fix.
            removeLocationUpdates(this)
        }

        // A null availability counts as unavailable; the status becomes COMPLETED, but the
        // registration is not removed here.
        override fun onLocationAvailability(availability: LocationAvailability?) {
            if(availability != null && availability.isLocationAvailable){
                trackLocationCallback.onLocationCaptureStarted()
            } else {
                callbackStatus = CallbackStatus.COMPLETED
                trackLocationCallback.onLocationUnavailable()
            }
        }
    }

    fun start(){
        trackLocationCallback.onLocationCaptureFinished()
        activityRef.get()?.let {
            if(isLocationEnabled()){
                startFusedUpdates(it)
            } else {
                checkLocationSettings(it)
            }
        }
    }

    fun stop(){
        removeLocationUpdates(locationCallback)
    }

    /**
     * Replaces any existing registration of the shared callback; it has no effect until a fused
     * client exists.
     */
    fun resume(){
        requestLocationUpdates(locationCallback)
    }

    private fun checkLocationSettings(fragment:Activity){
        try {
            val locationRequest = LocationRequest.create().apply {
                // The settings check asks for high accuracy, while the updates requested later use
                // balanced power accuracy.
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(fragment).checkLocationSettings(builder.build())
            task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse?> {
                override fun onComplete(it: Task<LocationSettingsResponse?>) {
                    // A failed task whose exception is null reports nothing; a non-resolvable
                    // exception only reports its localized message.
                    if (it.isComplete) {
                        if (it.isSuccessful) {
                            trackLocationCallback.onLocationCaptureDenied()
                            activity.get()?.let {
                                startFusedUpdates(it)
                            }
                        } else {
                            if (it.exception != null) {
                                val errorMessage = it.exception?.localizedMessage ?: ""
                                trackLocationCallback.onLocationError(errorMessage)
                                // For a resolvable failure, the error message is reported first,
                                // then onSettingsResolutionNeeded, and then the dialog opens if
                                // the activity still exists.
                                if (it.exception is ResolvableApiException) {
                                    trackLocationCallback.onSettingsResolutionNeeded()
                                    activity.get()?.let { activity ->
                                        startResolution(activity, it.exception as? ResolvableApiException)
                                    }
                                }
                            }
                        }
                    }
                }

            })
        } catch (e: Exception) {
            // Only exceptions thrown while building or submitting the request land here; the
            // completion listener runs later, outside this try.
            e.printStackTrace()
            trackLocationCallback.onLocationError(e.localizedMessage)
        }
    }

    private fun startResolution(activity: Activity, exception:ResolvableApiException?){
        if (exception != null) {
            // The user's choice is delivered to the activity's onActivityResult with request code
            // 11202; nothing in this class receives it.
            activity.startIntentSenderForResult(exception.resolution.intentSender, 11202, null, 0, 0, 0, null)
        }
    }

    private fun startFusedUpdates(activity: Activity){
        // Each call creates a new client and stores it, so later stop and resume calls act on that
        // client.
        fusedClient =  LocationServices.getFusedLocationProviderClient(activity)
        requestLocationUpdates(locationCallback)
    }

    /**
     * Returns false instead of throwing when the activity is gone, the service is not a
     * LocationManager, or the lookup fails.
     */
    private fun isLocationEnabled(): Boolean {
        try {
            val systemService = activityRef.get()?.getSystemService(Context.LOCATION_SERVICE)
            val locationManager = systemService as? LocationManager ?: return false
            return LocationManagerCompat.isLocationEnabled(locationManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun removeLocationUpdates(callback: LocationCallback) {
        try {
            // Errors here are only printed, so stop can be called repeatedly, or before start,
            // without throwing.
            fusedClient?.removeLocationUpdates(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestLocationUpdates(callback: LocationCallback) {
        // Removing the callback first keeps it from being registered twice when start or resume
        // runs more than once.
        removeLocationUpdates(callback)
        fusedClient?.apply {
            val request =
                LocationRequest.create().apply {
                    interval = 500
                    fastestInterval = 1000
                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                }

            // Callbacks arrive on the main thread.
            requestLocationUpdates(request, callback, Looper.getMainLooper())
            // CAPTURING is set only when a client exists; otherwise the status keeps its previous
            // value.
            callbackStatus = CallbackStatus.CAPTURING
        }
    }

    companion object {
        /**
         * Because this is static, a second tracker overwrites the status set by the first.
         */
        var callbackStatus: CallbackStatus = CallbackStatus.IDLE
    }
}
