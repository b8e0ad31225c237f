/*
 * Times a single load span and sends its duration to a separate schema. A start event records the
 * time. Any other event type closes the span and reports it. This tracker builds its own
 * parameters rather than using PaymentPayloadGenerator.
 */
package com.zalvara.android.ui.payment.pptracking

import android.content.Context
import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class Pp2LoadTimeTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val context: Context
) {
    /**
     * A value of 0 means no span is open.
     */
    private var startTime: Long = 0

    private fun sendLoadTime(duration: Long) {
        val params = mutableMapOf(
            "session_id" to appPreferenceHelper.paymentSessionId,
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to "${Build.VERSION.SDK_INT}",
            "app_version" to "9.1.2",
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "connection_type" to NetworkTypeResolver.getConnectionType(context),
            "duration_ms" to duration
        )
        kafkaTracker.track(
            Schema.pp2_load_time_tracking,
            params
        )
    }

    fun onPaymentEvent(eventType: PPEventType) {
        // Any exception from timing or sending is caught here, so callers never see it.
        try {
            val time = System.currentTimeMillis()

            when (eventType) {
                // A second start before an end overwrites the first, which restarts the span.
                PPEventType.EventStart -> startTime = time
                else -> {
                    // An end with no open span does nothing. Example: a start at 2000 and an end
                    // at 2350 send a duration_ms of 350.
                    if (startTime != 0L) {
                        sendLoadTime(time - startTime)
                        // The span is reset so a repeated end cannot report the same span twice.
                        startTime = 0L
                    }
                }
            }
        } catch (ex: Exception) {
            // ignore
        }
    }
}
