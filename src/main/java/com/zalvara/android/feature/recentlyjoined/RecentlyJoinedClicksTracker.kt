package com.zalvara.android.feature.recentlyjoined

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Sends the taps on the just joined banner to their Snowplow schema, with the event's own fields
 * and without its event type key.
 */
class RecentlyJoinedClicksTracker(private val tracker: SnowPlowKafkaTracker) : EventHandler {

    override fun canHandle(eventData: Map<String, Any?>): Boolean =
        eventData.getEventType() == TrackableEvent.just_joined_new_banner_click_tracking

    override fun invoke(eventData: Map<String, Any?>) {
        tracker.track(Schema.just_joined_click_events, eventData - "event_type")
    }
}
