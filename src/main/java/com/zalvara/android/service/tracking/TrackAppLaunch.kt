/*
 * Tracking event for app launch, returning its constructor source.
 */
package com.zalvara.android.service.tracking

data class AppLaunchEvent(private val source: String) : TrackingEvent(source, "app_launch", "track_app_launch") {
    override fun getSource(): String = source
}
