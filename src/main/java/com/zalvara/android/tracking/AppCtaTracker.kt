/*
 * trackCta sends one event for each CTA press. It puts the member login, module and button names,
 * a fixed app version, the OS level and the device model into a map, then hands that map to the
 * Kafka tracker under the CTA schema.
 */
package com.zalvara.android.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class AppCtaTracker(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper
) {

    fun trackCta(moduleName: String, buttonName: String) {
        // The os value is the SDK level as text, for example "33".
        val eventData = mapOf(
            "memberlogin" to appPreferenceHelper.memberLogin,
            "module" to moduleName,
            "event" to buttonName,
            "app_version" to "9.1.2",
            "os" to Build.VERSION.SDK_INT.toString(),
            "model" to Build.MODEL,
            "platform" to "android"
        )
        snowPlowKafkaTracker.track(Schema.app_cta_tracking, eventData)
    }
}
