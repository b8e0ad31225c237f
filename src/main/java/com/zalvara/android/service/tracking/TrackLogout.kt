package com.zalvara.android.service.tracking

/**
 * Event sent as "logout", tagged with the screen or flow source.
 */
data class TrackLogout(override val source: String) : TrackingEvent(source, "logout", "track_logout")
