/*
 * Sends location-capture analytics. Each public method sends one event through the inherited track
 * call. Capture and device-setting outcomes go to the status schema, and permission prompts go to
 * the permission schema. Every event carries the same parameter map from buildEventParams: member
 * login, URL-encoded device id, device and OS details, platform and the experiment bucket name.
 * ZalvaraLocationCaptureHandler calls these methods from its tracker and permission callbacks.
 */
package com.zalvara.android.feature.location_capture

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.LocationPermissionEvent
import com.zalvara.android.tracking.LocationStatusEvent
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class LocationStatusTracker(
    appPreferenceHelper: IPreferenceHelper,
    private val locationAb: ExperimentBucket
) : SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * The map is rebuilt on every call, so the member login and bucket are read at the moment the
     * event is sent, not when the tracker is created.
     */
    private fun buildEventParams(eventName: String): Map<String, Any> {
        val memberLogin = preferenceHelper.memberInfo.memberLogin
        return mapOf(
            "member_login" to preferenceHelper.getMemberLogin(),
            "event_name" to eventName,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "platform" to "native-android",
            "os_version" to "${Build.VERSION.SDK_INT}",
            "app_version" to "9.1.2",
            "member_login" to (memberLogin ?: ""),
            "bucket" to locationAb.name
        )
    }

    //For location status tracking
    fun trackCaptureFail() {
        // Sent by the handler when the tracker reports a location error; the error message is not
        // included.
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_capture_fail.name)
        )
    }

    fun trackCaptureSuccess() {
        // Sent before the found location is handed to the capture callback.
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_capture_successful.name)
        )
    }

    fun trackStatusAvailable() {
        // Sent when the tracker reports that capture has started.
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_available.name)
        )
    }

    fun trackDeviceLocationDisabled() {
        // Sent when the tracker reports that a settings resolution is needed.
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_device_location_disable.name)
        )
    }

    fun trackDeviceLocationEnabled() {
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_device_location_enable.name)
        )
    }

    fun trackStatusNotAvailable() {
        // Sent when the tracker reports that no location is available.
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_not_available.name)
        )
    }

    fun trackStatusRequested() {
        track(
            Schema.zalvara_location_status_tracking_beat,
            buildEventParams(LocationStatusEvent.location_status_requested.name)
        )
    }

    //For location permission tracking
    fun trackPermissionAccepted() {
        // Sent only after a permission result shows that both permissions are granted, just before
        // capture starts.
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams(LocationPermissionEvent.location_permission_accepted.name)
        )
    }

    fun trackPermissionDenied() {
        // Followed by LocationCleared being passed to the status handler.
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams(LocationPermissionEvent.location_permission_denied.name)
        )
    }

    fun trackPermissionRequested() {
        // Sent just before the system permission request is made.
        track(
            Schema.zalvara_location_permission_tracking_beat,
            buildEventParams(LocationPermissionEvent.location_permission_requested.name)
        )
    }
}
