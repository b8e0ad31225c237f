/*
 * Sends a chat listing "opened" event to SnowPlowKafkaTracker with device, app, member and journey
 * fields. trackListingOpened builds a string map, removes entries with null or empty values, and
 * tracks the rest under the chat listing schema. Exceptions are printed instead of propagated.
 */
package com.zalvara.android.tracking.listing

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ChatListingTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper) {

    /**
     * screenID is sent as listing_type, and type is always "opened".
     */
    fun trackListingOpened(eventJourney : EventTrackingData, screenID : String) {
        try {
            val map = mapOf(
                "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
                "device_os" to Build.VERSION.SDK_INT.toString() ,
                "app_version" to "9.1.2",
                "platform" to "native-android",
                "memberlogin" to appPreferenceHelper.getMemberLogin(),
                "event_loc" to eventJourney.eventLocation,
                "event_ref" to eventJourney.eventSource,
                "listing_type" to screenID,
                "type" to "opened"
            )

            // drop entries whose value is null or empty
            val eMap = map.filter { (_, value) -> !value.isNullOrEmpty() } as Map<String, Any>
            eMap.toString()
            // Only entries that survived the filter are sent; for example, an empty event_ref is
            // left out of the event entirely.
            kafkaTracker.track(Schema.chat_listing_tracking, eMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
