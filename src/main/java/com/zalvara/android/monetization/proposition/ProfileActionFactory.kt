package com.zalvara.android.monetization.proposition

import android.content.Context
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker

/**
 * Builds the premium proposition for a profile that a free member may not connect with yet.
 */
object ProfileActionFactory {

    fun create(
        context: Context,
        profileId: String,
        tracker: TrackerManager,
        snowPlowBatchTracker: SnowPlowBatchTracker,
        eventJourney: EventTrackingData
    ): ProfileAction = ProfileAction(context, profileId, {
        tracker.dispatch(mapOf("event_type" to TrackableEvent.relation_cta, "profile_id" to profileId) + eventJourney.toTrackingMap())
    }, snowPlowBatchTracker, eventJourney)

    /**
     * With the true view tracker, the upgrade click goes out as a true view event of the
     * relationship CTA.
     */
    fun create(
        context: Context,
        profileId: String,
        tracker: TrueViewTracking,
        snowPlowBatchTracker: SnowPlowBatchTracker,
        eventJourney: EventTrackingData
    ): ProfileAction = ProfileAction(context, profileId, {
        tracker.track(eventJourney, TrackableEvent.relation_cta.name, profileId)
    }, snowPlowBatchTracker, eventJourney)
}
