/*
 * Checks BaseTracker's caching rule through a subclass that records each map handed to send and
 * answers with a supplied function. All three executors run tasks on the calling thread, so every
 * send has happened before the next count is read.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor

class BaseTrackerTest {

    private val direct = Executor { it.run() }

    /** A tracker that records what it is asked to send and answers as told. */
    private class Recording(executors: AppExecutors, private val answer: (Map<String, Any?>) -> Boolean) : BaseTracker(executors) {
        val sent = mutableListOf<Map<String, Any?>>()
        override val trackerName = "Recording"
        override fun canHandle(eventData: Map<String, Any?>) = true
        override fun send(data: Map<String, Any?>): Boolean {
            sent.add(data)
            return answer(data)
        }
    }

    @Test
    fun onlySentEventsThatAskForCachingAreNeverSentAgain() {
        // A send succeeds unless the map holds "fail" set to true.
        val tracker = Recording(AppExecutors(direct, direct, direct)) { it["fail"] != true }
        val cached = mapOf("event_type" to "login", "cache" to "true")
        tracker(cached)
        tracker(cached)
        // Counts trace as 1 after the cached event twice, 3 after the uncached one twice, then 5
        // after the failing cached one twice.
        assertEquals(1, tracker.sent.size)

        val uncached = mapOf("event_type" to "login")
        tracker(uncached)
        tracker(uncached)
        assertEquals(3, tracker.sent.size)

        // A failed send is not remembered, so it is tried again.
        val failing = mapOf("event_type" to "login", "cache" to true, "fail" to true)
        tracker(failing)
        tracker(failing)
        assertEquals(5, tracker.sent.size)

        // A send that throws is treated like a failed one: each call reaches send again, and the
        // exception does not reach the test.
        val throwing = Recording(AppExecutors(direct, direct, direct)) { throw InterruptedException("stopped") }
        throwing(cached)
        throwing(cached)
        assertEquals(2, throwing.sent.size)
    }
}
