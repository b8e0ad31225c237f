package com.zalvara.android.monetization.proposition

import android.content.Context
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.events.TrackerManager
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
    ): ProfileAction = ProfileAction(context, profileId, tracker, snowPlowBatchTracker, eventJourney)
}
