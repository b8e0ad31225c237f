/*
 * Sends registration page 1 tracking payloads to Snowplow as self-describing events under a fixed
 * schema URI.
 */
package com.zalvara.android.registration.tracking

import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.registration.tracking.RegPage1TrackingPayload
import com.zalvara.kmm.registration.tracking.Tracker2
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class SnowplowRegPage1Tracker() : Tracker2 {
    private val trackerName = "SnowplowRegPage1Trackin"

    private val schemaUri = "iglu:com.zalvara/reg_page_tracking/jsonschema/2-0-0"


    /**
     * A tracker is built for each event. The map's "memberlogin" entry is cast to a nullable
     * String and passed to TrackerFactory.
     */
    private fun sendEvent(map: Map<String, Any>, skipTrack: Boolean = false) {
        // track2 is the only caller and passes no skipTrack, so every payload is sent.
        if (!skipTrack) {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                map["memberlogin"] as String?
            )
            tracker.track(SelfDescribing.builder().eventData(SelfDescribingJson(schemaUri, map)).build())
        }
    }

    override fun track2(payload: RegPage1TrackingPayload) {
        sendEvent(payload.toMap())
    }
}
