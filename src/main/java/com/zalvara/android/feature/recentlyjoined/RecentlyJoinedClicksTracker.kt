package com.zalvara.android.feature.recentlyjoined

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Sends the clicks on the just-joined banner to the just-joined click events schema; the event's
 * own fields, without its type, are the payload.
 */
class RecentlyJoinedClicksTracker(private val snowPlowKafkaTracker: SnowPlowKafkaTracker) : EventHandler {

    override fun canHandle(eventData: Map<String, Any?>): Boolean =
        eventData.getEventType() == TrackableEvent.just_joined_new_banner_click_tracking

    override fun invoke(eventData: Map<String, Any?>) {
        snowPlowKafkaTracker.track(Schema.just_joined_click_events, eventData - "event_type")
    }
}
