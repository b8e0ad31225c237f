/*
 * Sends non-mandatory notification events to the Snowplow Kafka tracker. canHandle matches on the
 * event type read from the raw data map. invoke reshapes that map with
 * TrackingPayloads.buildMemberLoginPayload and then tracks it.
 */
package com.zalvara.android.tracking2

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class NonMandatoryNotificationHandler(private val tracker: SnowPlowKafkaTracker) : EventHandler {

    override fun canHandle(data: Map<String, Any?>) =
        data.getEventType() == TrackableEvent.non_mandatory_notification

    override fun invoke(data: Map<String, Any?>) {
        val payload = TrackingPayloads.buildMemberLoginPayload(data)

        tracker.track(
            Schema.non_mandatory_notification,
            payload
        )
    }
}
