package com.zalvara.android.tracking.trackers.framework

/**
 * Marks an activity whose openings TrackingTracker reports as screen_tracking events.
 */
interface ScreenTrackable
