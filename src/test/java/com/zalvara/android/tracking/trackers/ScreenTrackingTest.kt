/*
 * Checks TrackingTracker, whose activity lifecycle callbacks turn activity events into
 * screen_tracking events, and TrackerManager, which hands an event to each EventHandler whose
 * canHandle accepts it. Recorder stands in for a tracker: it answers canHandle with one fixed
 * value and either stores what it gets or throws.
 */
package com.zalvara.android.tracking.trackers

import android.app.Activity
import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.tracking.trackers.framework.TrackingTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenTrackingTest {

    /**
     * The two activities differ only in ScreenTrackable, which decides whether their lifecycle
     * events are reported.
     */
    class TrackedActivity : Activity(), ScreenTrackable
    class PlainActivity : Activity()

    private class Recorder(private val accepts: Boolean, private val fails: Boolean = false) : EventHandler {
        val received = mutableListOf<Map<String, Any?>>()
        override fun canHandle(eventData: Map<String, Any?>) = accepts
        override fun invoke(eventData: Map<String, Any?>) {
            if (fails) throw IllegalStateException("tracker down")
            received.add(eventData)
        }
    }

    @Test
    fun onlyScreenTrackableActivitiesAreReportedToTrackersThatAcceptThem() {
        val accepting = Recorder(accepts = true)
        val refusing = Recorder(accepts = false)
        // linkedSetOf keeps insertion order, so the accepting recorder is asked before the
        // refusing one.
        val tracker = TrackingTracker(TrackerManager(linkedSetOf(accepting, refusing)))

        // get() without setup() creates the activity without running its lifecycle, so the test
        // calls the callbacks by hand.
        val tracked = Robolectric.buildActivity(TrackedActivity::class.java).get()
        val plain = Robolectric.buildActivity(PlainActivity::class.java).get()
        tracker.onActivityCreated(tracked, null)
        tracker.onActivityResumed(tracked)
        tracker.onActivityCreated(plain, null)

        // Each expected event carries the class's simple name and the lifecycle step in capitals;
        // the plain activity's create call adds nothing.
        assertEquals(
            listOf(
                mapOf("event_type" to TrackableEvent.screen_tracking, "name" to "TrackedActivity", "type" to "CREATED"),
                mapOf("event_type" to TrackableEvent.screen_tracking, "name" to "TrackedActivity", "type" to "RESUMED")
            ),
            accepting.received
        )
        assertEquals(emptyList<Map<String, Any?>>(), refusing.received)
    }

    @Test
    fun failingTrackerStopsDispatchWithoutReachingTheCaller() {
        val failing = Recorder(accepts = true, fails = true)
        val later = Recorder(accepts = true)
        // The first handler throws; the test expects dispatch to return without the exception and
        // the later handler to receive nothing.
        TrackerManager(linkedSetOf(failing, later)).dispatch(mapOf("event_type" to "login"))
        assertEquals(emptyList<Map<String, Any?>>(), later.received)
    }
}
