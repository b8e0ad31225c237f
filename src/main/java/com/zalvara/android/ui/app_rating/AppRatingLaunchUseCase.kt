/*
 * Decides whether the app rating sheet should be shown, and why, from repository counters, the
 * persisted conclude and postpone state, and the configured access mode. evaluate reloads the
 * config and then checks in a fixed priority. Being concluded or having Disabled access gives
 * None. Unless access is EnabledInterestOnly, a received accept and then a sent accept win
 * regardless of any postponement. Last, for Enabled or EnabledInterestOnly only, an expired
 * postponement plus enough interests gives Connect. Each non-None result logs apprating_viewed and
 * sets trackingEvent to the matching source.
 */
package com.zalvara.android.ui.app_rating

import com.zalvara.android.tracking.EventTrackingData
import java.util.Calendar

class AppRatingLaunchUseCase constructor(private val repo: AppRatingRepository) {

    enum class Reasons {
        None,
        Accept,
        Connect,
        AcceptReceived,
    }

    private val tag = "AppRatingTrigger"

    /**
     * Counts are not cleared here, so a positive accept count returns the same reason on every
     * call until the repository resets it.
     */
    fun evaluate(eventJourney: EventTrackingData): Reasons {
        repo.initialize()

        val state =
            "Interest: ${repo.getInterestCount()}/${repo.getRequiredInterest()}" +
                    ", Accept:${repo.getAcceptCount()}" +
                    ", Accept Received: ${repo.getAcceptReceivedCount()}" +
                    ", Access:${repo.getAccess()}" +
                    ", Concluded:${repo.isConcluded()}" +
                    ", Postponed:${repo.getPostponedUntil()}"

        if (repo.isConcluded()) return Reasons.None
        if (repo.getAccess() == AppRatingTriggerAccess.Disabled) return Reasons.None

        if (repo.getAccess() != AppRatingTriggerAccess.EnabledInterestOnly) {
            // perform these 2 steps ahead of all others
            if (repo.getAcceptReceivedCount() > 0) {
                repo.trackEvent(
                    event = "apprating_viewed",
                    eventJourney = eventJourney.copy(eventSource = "apprating_accept_received")
                )
                trackingEvent = "apprating_accept_received"
                return Reasons.AcceptReceived
            }
            if (repo.getAcceptCount() > 0) {
                repo.trackEvent(
                    event = "apprating_viewed",
                    eventJourney = eventJourney.copy(eventSource = "apprating_accept_sent")
                )
                trackingEvent = "apprating_accept_sent"
                return Reasons.Accept

            }
        }

        // postponedUntil is in epoch millis; the default of zero is before the current time, so no
        // postponement applies.
        val isPostponed = repo.getPostponedUntil() > Calendar.getInstance().timeInMillis

        if (repo.getAccess() == AppRatingTriggerAccess.Enabled || repo.getAccess() == AppRatingTriggerAccess.EnabledInterestOnly) {
            if (isPostponed) {
                return Reasons.None
            }
            // Example: 3 required interests with 3 recorded gives Connect, while 2 recorded gives
            // None.
            if (repo.getRequiredInterest() <= repo.getInterestCount()) {
                repo.trackEvent(
                    event = "apprating_viewed",
                    eventJourney = eventJourney.copy(eventSource = "apprating_connect_sent")
                )
                trackingEvent = "apprating_connect_sent"
                return Reasons.Connect
            }
        }
        trackingEvent = null
        return Reasons.None
    }

    var trackingEvent: String? = null
        private set

    fun recordAccept() {
        repo.incrementAccept()
    }

    fun recordAcceptReceived() {
        repo.incrementAcceptReceived()
    }

    fun recordInterest() {
        repo.incrementInterest()
    }

    fun refresh() {
        repo.initialize()
    }

}
