/*
 * Contract the launch use case relies on: in-memory interest and accept counters, persisted
 * conclude and postpone state, config-driven thresholds and access mode, event tracking, and
 * feedback submission.
 */
package com.zalvara.android.ui.app_rating

import com.zalvara.android.tracking.EventTrackingData

interface AppRatingRepository {

    fun initialize()

    fun incrementInterest()

    fun incrementAccept()

    fun incrementAcceptReceived()

    fun reset()

    fun isConcluded(): Boolean

    fun getRequiredInterest(): Int

    fun getInterestCount(): Int

    fun getAcceptCount(): Int

    fun getAcceptReceivedCount(): Int

    fun getPostponeCount(): Int

    fun getPostponeAllowed(): Int

    fun getPostponedUntil(): Long

    fun getAccess(): AppRatingTriggerAccess

    fun conclude()

    fun postpone()

    fun trackEvent(event: String, eventJourney: EventTrackingData)

    fun submitFeedback(feedbackMap: Map<String, String>)
}
