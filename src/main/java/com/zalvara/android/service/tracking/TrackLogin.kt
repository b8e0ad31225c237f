/*
 * Tracking event for login, returning its constructor source through getSource.
 */
package com.zalvara.android.service.tracking

data class LoginEvent(private val source: String) : TrackingEvent(source, "login", "track_login") {
    override fun getSource(): String = source
}
