package com.zalvara.android.chat.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Chat Window Tracker with Snow Plow Tracking
 * 
 * Tracks when users open chat windows for analytics purposes.
 */
class ChatWindowTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper
) {

    /**
     * Track chat window opened event
     * 
     * @param eventJourney EventTrackingData containing event source and location information
     * 
     * Tracking data includes (entries with a null or empty value are left out):
     * - device_name: Device manufacturer and model
     * - device_os: Android SDK version
     * - app_version: App version
     * - platform: Always "native-android"
     * - memberlogin: User's member login
     * - event_loc: Event location from eventJourney.eventLocation
     * - event_ref: Event source from eventJourney.eventSource
     * - type: Always "opened"
     */
    fun trackChatWindowOpened(eventJourney: EventTrackingData) {
        try {
            val data = buildMap<String, String?> {
                put("device_name", "${Build.MANUFACTURER}-${Build.MODEL}")
                put("device_os", Build.VERSION.SDK_INT.toString())
                put("app_version", "9.1.2")
                put("platform", "native-android")
                put("memberlogin", appPreferenceHelper.getMemberLogin())
                put("event_loc", eventJourney.eventLocation)
                put("event_ref", eventJourney.eventSource)
                put("type", "opened")
            }.filterValues { !it.isNullOrEmpty() }
            
            data.toString()
            kafkaTracker.track(Schema.chat_window_tracking, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
