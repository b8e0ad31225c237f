package com.zalvara.android.ui.relationship

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager

/**
 * Tracks the profile menu actions (block, unblock, ...) that the member takes from a CTA area, as
 * profile option events with the journey the member came from.
 */
class RelationshipTracking(private val tracker: TrackerManager) {

    fun trackProfileOption(action: String, profileId: String, eventJourney: EventTrackingData) {
        tracker.dispatch(
            mapOf(
                "event_type" to TrackableEvent.profile_options,
                "action" to action,
                "profile_id" to profileId
            ) + eventJourney.toTrackingMap()
        )
    }
}
