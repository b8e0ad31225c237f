package com.zalvara.android.tracking.trackers.framework

/**
 * The lifecycle step a screen_tracking event reports, sent as its "type".
 */
enum class ScreenTrackType {
    CREATED,
    RESUMED
}
