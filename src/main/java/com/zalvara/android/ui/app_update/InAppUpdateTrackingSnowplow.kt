/*
 * Handles tracking events whose type is in_app_update. invoke turns the event map into a payload
 * with InAppUpdateTrackingPayload.payloadGenerator and sends it through the batch tracker under
 * the inappupdate schema.
 */
package com.zalvara.android.ui.app_update

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import javax.inject.Inject

/**
 * Sends the in-app update events (the offer seen, "allow", "not now") as InAppUpdateTrackingPayload
 * built them.
 */
class InAppUpdateTrackingSnowplow @Inject constructor(
    private val snowPlowTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    private val kafkaTracker: SnowPlowKafkaTracker
) : EventHandler {

    override fun canHandle(eventData: Map<String, Any?>): Boolean =
        eventData.getEventType() == TrackableEvent.in_app_update

    override fun invoke(eventData: Map<String, Any?>) {
        // Null values become empty strings, so the builder gets a map without nulls; for example
        // {"action": null} reaches it as {"action": ""}.
        snowPlowTracker.track(Schema.inappupdate, InAppUpdateTrackingPayload.payloadGenerator(eventData.mapValues { it.value ?: "" }))
    }
}
