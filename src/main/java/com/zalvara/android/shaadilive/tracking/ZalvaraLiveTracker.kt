/*
 * Sends Zalvara Live CTA events to a Kafka-backed Snowplow tracker, each under its own schema.
 * Every payload merges a shared map of member and device fields with per-event fields, chosen by
 * the subtype of ZalvaraLiveTrackingData.
 */
package com.zalvara.android.shaadilive.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ZalvaraLiveTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val prefs: AppPreferenceHelper
) {
    /**
     * Lazy, so the login is read from preferences once, on the first tracking call, and this
     * instance never sees a later login change.
     */
    private val memberLogin by lazy {
        prefs.getMemberInfo().memberLogin
    }

    private val commonParams: Map<String, String> by lazy {
        mapOf(
            "memberlogin" to memberLogin,
            "platform" to "native-android",
            "model" to "${android.os.Build.MANUFACTURER}-${android.os.Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.1.2"
        )
    }


    fun track(trackingData: ZalvaraLiveTrackingData) {
        when (trackingData) {
            is ZalvaraLiveTrackingData.ZalvaraLiveCTATracking -> {
                // Map plus keeps the common fields and adds the event; on a clashing key the
                // right-hand value would win.
                val payload = commonParams + mapOf(
                    "event" to trackingData.event
                )

                payload.toString()
                kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, payload)
            }
            is ZalvaraLiveTrackingData.ZalvaraLiveWidgetCTATracking -> {
                // e.g. app_zalvara_live_widget_cta_tracking
                val payload = commonParams + mapOf(
                    "event" to "myshaadi_shaadilive_widget_cta_click",
                    "member_invitation_status" to trackingData.memberInvitationStatus,
                    "zalvara_live_event_status" to trackingData.eventStatus
                )

                payload.toString()
                kafkaTracker.track(Schema.app_zalvara_live_widget_cta_tracking, payload)
            }
        }
    }
}
