/*
 * Tracking event for a captured device token, returning its source.
 */
package com.zalvara.android.service.tracking

data class TokenGeneratedEvent(private val source: String) :
    TrackingEvent(source, "device_token_captured", "track_new_token_generated") {
    override fun getSource(): String = source
}
