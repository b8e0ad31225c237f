/*
 * Holds one WhatsApp CTA click event, and toMap turns each of its fields into a map entry of the
 * same name.
 */
package com.zalvara.android.utils.tracking.snow_plow

data class WhatsappExperimentTrackingPayload(
    val memberlogin: String,
    val profileid: String,
    val app_version: String,
    val device_info: String = "",
    val platform: String,
    val event_location: String,
    val click_button:String
)
