/*
 * Builds the tracking data for the next screen by handing the previous tracking data and the
 * screen info, unchanged, to a JourneyResolver.
 */
package com.zalvara.android.tracking.journey

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.JourneyResolver
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo

class JourneyTrackerFactory(private val eventJourneyFactory: JourneyResolver) {

    fun createJourney(previous: EventTrackingData, tracker: TrackingScreenInfo): EventTrackingData {
        return eventJourneyFactory.resolveFromTrackable(previous, tracker)
    }

}
