/*
 * Tracking event for logout, returning its constructor source through getSource.
 */
package com.zalvara.android.service.tracking

data class LogoutEvent(private val source: String) : TrackingEvent(source, "logout", "track_logout") {
    override fun getSource(): String = source
}
