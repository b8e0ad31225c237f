/*
 * Acts as one event handler among others. canHandle accepts only maps whose event type is
 * battery_optimization, and invoke forwards that same map to two trackers, each under its own
 * schema.
 */
package com.zalvara.android.ui.stoppage.power_optimize

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker
import javax.inject.Inject

/**
 * Sends battery optimisation events (the layer shown, the setting changed ...) to the batch and
 * the Kafka pipelines.
 */
class PowerOptimisationTrackingSnowplow @Inject constructor(
    private val snowPlowTracker: SnowPlowBatchTracker,
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    private val kafkaTracker: SnowPlowKafkaTracker
) : EventHandler {

    /**
     * Only the event type decides the match; no other key of the map is checked.
     */
    override fun canHandle(eventData: Map<String, Any?>): Boolean =
        eventData.getEventType() == TrackableEvent.battery_optimization

    override fun invoke(eventData: Map<String, Any?>) {
        // The batch tracker is called first and the Kafka tracker second, and both receive the map
        // unchanged.
        snowPlowTracker.track(Schema.battery_optimization, eventData)
        kafkaTracker.track(Schema.battery_optimization_kafka, eventData)
    }
}
