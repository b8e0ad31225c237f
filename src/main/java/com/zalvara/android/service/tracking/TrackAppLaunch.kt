package com.zalvara.android.service.tracking

/**
 * Event sent as "app_launch", tagged with where the launch came from.
 */
data class TrackAppLaunch(override val source: String) : TrackingEvent(source, "app_launch", "track_app_launch")
