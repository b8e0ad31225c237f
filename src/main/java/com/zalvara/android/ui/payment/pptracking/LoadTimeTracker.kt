/*
 * Measures how long each payment page takes to load and reports it. Start events are recorded in
 * an in-memory list, and a later end event for the same page type is paired with the newest
 * matching entry. The elapsed milliseconds are sent with a shared payload from
 * PaymentPayloadGenerator. Gateway end events are ignored here.
 */
package com.zalvara.android.ui.payment.pptracking

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class LoadTimeTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    appPreferenceHelper: AppPreferenceHelper,
    private val payloadGenerator: PaymentPayloadGenerator
) : PPTrackingListener {

    /**
     * Entries with a nonzero startTime are pending. Entries with startTime 0 have already been
     * reported. Entries are replaced in place and never removed.
     */
    val events = mutableListOf<TrackingData>()

    /**
     * The timestamp is taken once on entry, so a start and its end use the same clock.
     */
    override fun handleEvent(event: PaymentEvent, paymentSource: String) {
        val time = System.currentTimeMillis()

        when (event.eventType) {
            PPEventType.EventStart -> {
                events.add(
                    TrackingData(
                        event.page,
                        time,
                        0
                    )
                )
            }
            PPEventType.EventEnd -> {
                // most recent entry of the same page type
                val index: Int = events.indexOfLast { it.eventName.typeId == event.page.typeId }
                // Matching is by typeId, so the three PP1 page variants pair with each other. An
                // end event with no earlier start is dropped.
                if (index != -1) {
                    // A zero startTime means this entry was already closed, so a repeated end is
                    // ignored. This holds even if an older unpaired start of the same type sits
                    // earlier in the list. Example: a start at 1000 and an end at 1450 give a
                    // deltaTime of 450.
                    events.get(index).startTime.takeIf { it != 0L }?.let {
                        val result = TrackingData(
                            event.page,
                            0,
                            time - it
                        )
                        events[index] = result
                        logLoadTime(result, paymentSource)
                    }
                }
            }
            // Gateway ends mark time spent on a gateway page, which only the screen-time tracker
            // reports.
            PPEventType.GatewayEndEvent -> Unit
        }
    }

    /**
     * The payload is built fresh on each call, and the screen name comes from the end event's
     * page.
     */
    fun logLoadTime(event: TrackingData, paymentSource: String) {
        val params = payloadGenerator.buildPayload(paymentSource).apply {
            put("event", "payment_load_time")
            put("screen_name", event.eventName.pageName)
            put("screen_time", event.deltaTime)
        }
        kafkaTracker.track(
            Schema.zalvara_pp_screen_time_funnel,
            params
        )
    }
}
