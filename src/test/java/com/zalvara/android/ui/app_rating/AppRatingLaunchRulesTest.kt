/*
 * Checks the order of the rules in AppRatingLaunchUseCase against Counts, an in-memory repository.
 * The record calls bump its counters, and evaluate reads those counters, the access level, the
 * concluded flag and the postpone time to return a Reasons value. Each test builds its own Counts,
 * so every count starts at zero, and the fake's tracked list shows which event sources reached
 * trackEvent.
 */
package com.zalvara.android.ui.app_rating

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase.Reasons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppRatingLaunchRulesTest {

    /** The counts and settings that the rating sheet's trigger reads. */
    private class Counts : AppRatingRepository {
        var concluded = false
        var accessLevel = AppRatingTriggerAccess.Enabled
        var interestsNeeded = 3
        var interests = 0
        var accepts = 0
        var acceptsReceived = 0
        /**
         * Epoch milliseconds; 0 lies in the past, so nothing is postponed unless a test sets it.
         */
        var postponedTill = 0L
        /**
         * Holds the journey's eventSource from each trackEvent call; the tests expect event names
         * here, so it shows what source the use case passes along.
         */
        val tracked = mutableListOf<String>()

        override fun initialize() = Unit
        override fun incrementInterest() { interests++ }
        override fun incrementAccept() { accepts++ }
        override fun incrementAcceptReceived() { acceptsReceived++ }
        override fun reset() = Unit
        override fun isConcluded() = concluded
        override fun getRequiredInterest() = interestsNeeded
        override fun getInterestCount() = interests
        override fun getAcceptCount() = accepts
        override fun getAcceptReceivedCount() = acceptsReceived
        override fun getPostponeCount() = 0
        override fun getPostponeAllowed() = 0
        override fun getPostponedUntil() = postponedTill
        override fun getAccess() = accessLevel
        override fun conclude() = Unit
        override fun postpone() = Unit
        override fun trackEvent(event: String, eventJourney: EventTrackingData) {
            tracked.add(eventJourney.eventSource)
        }
        override fun submitFeedback(feedbackMap: Map<String, String>) = Unit
    }

    /**
     * JUnit makes a new test instance for each test method, so this journey is shared only by the
     * evaluate calls of one test.
     */
    private val journey = EventTrackingData()

    @Test
    fun acceptsComeFirstAndIgnoreThePostponeDate() {
        val counts = Counts()
        val trigger = AppRatingLaunchUseCase(counts)
        counts.postponedTill = System.currentTimeMillis() + 60_000
        trigger.recordAccept()
        assertEquals(Reasons.Accept, trigger.evaluate(journey))
        trigger.recordAcceptReceived()
        // Both accept counts are now 1, and the received reason is the one returned.
        assertEquals(Reasons.AcceptReceived, trigger.evaluate(journey))
        assertEquals("apprating_accept_received", trigger.trackingEvent)

        counts.accessLevel = AppRatingTriggerAccess.EnabledInterestOnly
        // Interest-only access drops both accept reasons, and with no interests recorded no reason
        // is left.
        assertEquals(Reasons.None, trigger.evaluate(journey))
        // The evaluate that returned None tracked nothing.
        assertEquals(listOf("apprating_accept_sent", "apprating_accept_received"), counts.tracked)
    }

    @Test
    fun interestsTriggerAtTheThresholdUnlessPostponed() {
        val counts = Counts()
        val trigger = AppRatingLaunchUseCase(counts)
        repeat(2) { trigger.recordInterest() }
        // Two interests against a requirement of 3 do not trigger; the third one below meets it.
        assertEquals(Reasons.None, trigger.evaluate(journey))
        assertNull(trigger.trackingEvent)
        trigger.recordInterest()
        assertEquals(Reasons.Connect, trigger.evaluate(journey))

        counts.postponedTill = System.currentTimeMillis() + 60_000
        assertEquals(Reasons.None, trigger.evaluate(journey))
        // One millisecond in the past is enough to lift the postponement.
        counts.postponedTill = System.currentTimeMillis() - 1
        assertEquals(Reasons.Connect, trigger.evaluate(journey))
    }

    @Test
    fun concludedOrDisabledNeverShows() {
        // Every count qualifies, so only the concluded flag or the access level can explain None.
        val counts = Counts().apply { accepts = 1; acceptsReceived = 1; interests = 5 }
        val trigger = AppRatingLaunchUseCase(counts)
        counts.concluded = true
        assertEquals(Reasons.None, trigger.evaluate(journey))
        counts.concluded = false
        counts.accessLevel = AppRatingTriggerAccess.Disabled
        assertEquals(Reasons.None, trigger.evaluate(journey))
        assertEquals(emptyList<String>(), counts.tracked)
    }
}
