/*
 * Drives an app-rating flow: the screen calls start with tracking data, then reports user choices
 * through onAction or dismiss and watches the returned LiveData for the next state. Each action
 * posts a state object and records the step twice, once through the repository's string-named
 * events and once through the tracker's map dispatch. Rating now and submitting feedback also mark
 * the rating concluded in the repository. start must come first, since every tracking call reads
 * the journey it stores.
 */
package com.zalvara.android.ui.app_rating.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.app_rating.AppRatingRepository

class AppRatingViewModel(private val repo: AppRatingRepository, private val tracker: TrackerManager) {

    /**
     * Set only by start; any action or dismiss before start throws when this is read.
     */
    private lateinit var evenJourney: EventTrackingData
    private val stateLiveData by lazy { MutableLiveData<AppRatingState>() }

    private fun submitFeedback(feedback: Map<String, String>) {
        repo.trackEvent("apprating_submit_feedback",evenJourney)
        repo.submitFeedback(feedback)
        trackEvent(AppRatingFirebaseEvent.SubmittedFeedback)
        stateLiveData.postValue(FeedbackSubmittedState)
        repo.conclude()

    }

    /**
     * The journey's map is added after the two fixed keys, so a journey key named event_type or
     * action replaces the fixed value.
     */
    private fun trackEvent(action: AppRatingFirebaseEvent) {
        tracker.dispatch(
            mapOf(
                "event_type" to TrackableEvent.app_rating.toString(),
                "action" to action.toString(),
            ) + evenJourney.toTrackingMap()
        )
    }

    /**
     * Does nothing once concluded. With 3 postponements allowed, a count of 2 concludes and a
     * count of 1 postpones; reset runs in both cases.
     */
    fun dismiss() {
        if (!repo.isConcluded()) {
            // On the last allowed postponement, conclude instead of postponing again.
            if (repo.getPostponeCount() >= repo.getPostponeAllowed() - 1) {
                repo.conclude()
                repo.trackEvent("apprating_closed", evenJourney)
            } else
                repo.postpone().also { repo.trackEvent("apprating_closed", evenJourney) }
            repo.reset()
        }
    }

    /**
     * Posts ClosedState only and leaves the repository untouched, unlike dismiss.
     */
    fun closeRating(){
        stateLiveData.postValue(ClosedState)
    }

    fun onAction(action: AppRatingAction) {
        when (action) {
            AppRatingAction.WelcomeAction -> {
                stateLiveData.postValue(WelcomeState)
                trackEvent(AppRatingFirebaseEvent.WelcomeScreen)
            }
            AppRatingAction.SatisfiedAction -> {
                repo.trackEvent("apprating_loving_it", evenJourney)
                stateLiveData.postValue(SatisfiedState)
                trackEvent(AppRatingFirebaseEvent.SatisfiedScreen)
            }
            AppRatingAction.NotSatisfiedAction -> {
                repo.trackEvent("apprating_not_yet", evenJourney)
                stateLiveData.postValue(NotSatisfiedState)
                trackEvent(AppRatingFirebaseEvent.NotSatisfiedScreen)
            }
            AppRatingAction.RateNowAction -> {
                repo.trackEvent("apprating_rate_now",evenJourney)
                trackEvent(AppRatingFirebaseEvent.RateNow)
                stateLiveData.postValue(RateNowState)
                repo.conclude()
            }
            is AppRatingAction.Feedback -> {
                submitFeedback(action.feedback)
            }
        }
    }

    /**
     * Returns the same lazily created LiveData on each call, so calling again only replaces the
     * journey.
     */
    fun start(eventJourney: EventTrackingData): LiveData<AppRatingState> {
        evenJourney = eventJourney
        return stateLiveData
    }
}
