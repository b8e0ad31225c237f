/*
 * Runs a shorter rating flow: the caller invokes start, then reports choices through onAction or
 * dismiss and watches the returned LiveData. Declining and rating now both post ClosedState, while
 * submitted feedback posts RateNowState before the repository is concluded. Each step is recorded
 * through both the repository's named events and the tracker's dispatch, and both read the journey
 * set by start.
 */
package com.zalvara.android.ui.app_rating.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.app_rating.AppRatingRepository

class AppRatingViewModel(private val repo: AppRatingRepository, private val tracker: TrackerManager) {

    /**
     * Set only by start; reading it before then throws.
     */
    private lateinit var evenJourney: EventTrackingData
    private val stateLiveData by lazy { MutableLiveData<AppRatingState>() }

    private fun submitFeedback(feedback: Map<String, String>) {
        repo.trackEvent("apprating_submit_feedback",evenJourney)
        repo.submitFeedback(feedback)
        trackEvent(AppRatingFirebaseEvent.SubmittedFeedback)
        // Feedback ends the flow on RateNowState, and the rating is concluded right after the
        // post.
        stateLiveData.postValue(RateNowState)
        repo.conclude()
    }

    private fun trackEvent(action: AppRatingFirebaseEvent) {
        tracker.dispatch(
            mapOf(
                "event_type" to TrackableEvent.app_rating.toString(),
                "action" to action.toString(),
            ) + evenJourney.toTrackingMap()
        )
    }

    /**
     * Does nothing once concluded. With 3 allowed, a count of 2 concludes and a count of 1
     * postpones; with 0 allowed, a count of 0 or more concludes.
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

    fun onAction(action: AppRatingAction) {
        when (action) {
            AppRatingAction.WelcomeAction -> {
                stateLiveData.postValue(WelcomeState)
                trackEvent(AppRatingFirebaseEvent.WelcomeScreen)
            }
            AppRatingAction.NotSatisfiedAction -> {
                repo.trackEvent("apprating_not_yet", evenJourney)
                stateLiveData.postValue(ClosedState)
                trackEvent(AppRatingFirebaseEvent.NotSatisfiedScreen)

            }
            AppRatingAction.RateNowAction -> {
                repo.trackEvent("apprating_rate_now",evenJourney)
                trackEvent(AppRatingFirebaseEvent.RateNow)
                stateLiveData.postValue(ClosedState)
                repo.conclude()
            }
            is AppRatingAction.Feedback -> {
                // The !! holds for Feedback built in this package, because its setter is private
                // and only the constructor assigns it, with a non-null map.
                submitFeedback(action.feedback!!)
            }
        }
    }

    fun start(eventJourney: EventTrackingData): LiveData<AppRatingState> {
        evenJourney = eventJourney
        return stateLiveData
    }
}
