/*
 * Sends login tracking data to the Snowplow Kafka tracker under the achievement login screen
 * schema. The data is first rebuilt with fromMap, so only the event name and member login come
 * from the input.
 */
package com.zalvara.android.ui.achivement_splash

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class LoginEventTracker(private val kafkaTracker: SnowPlowKafkaTracker) {

    fun track(data: Map<String, Any>) {
        kafkaTracker.track(
            Schema.achievement_login_screen,
            LoginTrackingPayload.fromMap(data)
        )
    }
}
