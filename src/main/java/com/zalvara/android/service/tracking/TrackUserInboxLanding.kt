/*
 * Tracking event for landing on the user inbox, returning its source.
 */
package com.zalvara.android.service.tracking

data class UserInboxLandingEvent(private val source: String) : TrackingEvent(source, "user_inbox_landing", "track_user_inbox_landing") {
    override fun getSource(): String = source
}
