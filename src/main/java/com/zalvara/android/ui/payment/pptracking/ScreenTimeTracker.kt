/*
 * Measures time spent on payment pages and reports it to the screen-time schema. Starts are
 * appended to an in-memory list, and an end pairs with the newest entry of the same typeId.
 * Ordinary ends are reported only above 200 ms. Gateway ends are always reported and keep the
 * stored gateway details.
 */
package com.zalvara.android.ui.payment.pptracking

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ScreenTimeTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    appPreferenceHelper: AppPreferenceHelper,
    private val payloadGenerator: PaymentPayloadGenerator
) : PPTrackingListener {

    /**
     * Entries with a nonzero startTime are still open. Nothing is ever removed from the list.
     */
    val events = mutableListOf<TrackingData>()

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
                // An end with no matching start is ignored. So is a repeat end after the entry has
                // been closed.
                if (index != -1) {
                    events.get(index).startTime.takeIf { it != 0L }?.let {
                        val actualTime: Long = time - it
                        val result = TrackingData(
                            event.page,
                            0,
                            actualTime
                        )
                        // The entry is closed even when it is not logged. A 150 ms visit is
                        // therefore dropped for good.
                        events[index] = result
                        // Durations of 200 ms or less are not sent. Example: a start at 5000 and
                        // an end at 5250 give 250, which is logged.
                        if (actualTime > 200) logScreenTime(result, paymentSource)
                    }
                }
            }

            // This uses the same typeId lookup, so it pairs with the newest gateway start.
            PPEventType.GatewayEndEvent -> {
                val index: Int = events.indexOfLast { it.eventName.typeId == event.page.typeId }
                if (index != -1) {
                    events.get(index).startTime.takeIf { it != 0L }?.let {
                        // copy keeps the stored startTime and page. A repeated gateway end
                        // therefore measures again from the same start and logs again, using the
                        // gateway details from the start event.
                        val result = events[index].copy(deltaTime = time - it)
                        events[index] = result
                        logScreenTime(result, paymentSource)
                    }
                }
            }
        }
    }

    fun logScreenTime(event: TrackingData, paymentSource: String) {
        val params = payloadGenerator.buildPayload(paymentSource).apply {
            put("event", "payment_screen_time")
            put("screen_time", event.deltaTime)
            put("screen_name", event.eventName.pageName)
            (event.eventName as? PaymentPageType.PaymentGateway)?.let {
                if (it.bankName.isNotEmpty()) put("bank_name", it.bankName)
                if (it.gateway.isNotEmpty()) put("gateway", it.gateway)
                if (it.paymentMode.isNotEmpty()) put("payment_mode", it.paymentMode)
            }
        }
        kafkaTracker.track(
            Schema.zalvara_pp_screen_time_funnel,
            params
        )
    }
}
