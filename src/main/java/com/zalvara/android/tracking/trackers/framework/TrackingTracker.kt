/*
 * Registered as activity lifecycle callbacks, it keeps no state: each creation or resume of a
 * ScreenTrackable activity becomes one map passed to TrackerManager.dispatch, so every return to a
 * screen reports another RESUMED event.
 */
package com.zalvara.android.tracking.trackers.framework

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager

/**
 * Reports the creation and each resume of a ScreenTrackable activity as a screen_tracking event,
 * named after the activity's class; other activities are not reported.
 */
class TrackingTracker(private val trackerManager: TrackerManager) : Application.ActivityLifecycleCallbacks {

    /**
     * Example: resuming a ScreenTrackable activity of class ProfileActivity dispatches name
     * "ProfileActivity" and type "RESUMED"; simpleName comes from the runtime class, so a subclass
     * reports its own name.
     */
    private fun track(activity: Activity, type: ScreenTrackType) {
        if (activity !is ScreenTrackable) return
        trackerManager.dispatch(
            mapOf(
                "event_type" to TrackableEvent.screen_tracking,
                "name" to activity.javaClass.simpleName,
                "type" to type.toString()
            )
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        track(activity, ScreenTrackType.CREATED)
    }

    override fun onActivityResumed(activity: Activity) {
        track(activity, ScreenTrackType.RESUMED)
    }

    /**
     * The other lifecycle callbacks report nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
