package com.zalvara.android.service.tracking

/**
 * Event sent as "login", tagged with the screen or flow source.
 */
data class TrackLogin(override val source: String) : TrackingEvent(source, "login", "track_login")
