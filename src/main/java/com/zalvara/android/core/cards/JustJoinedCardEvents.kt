package com.zalvara.android.core.cards

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.JustJoinedClickEvents
import com.zalvara.android.tracking.TrackableEvent

/**
 * Tracking data of a click on the just joined card, as the banner delegates send it: the just
 * joined banner click event, the click's name and the journey, with the member who clicked.
 */
object JustJoinedCardEvents {

    @JvmStatic
    fun create(eventJourney: EventTrackingData, event: JustJoinedClickEvents, memberLogin: String?): Map<String, Any?> =
        mapOf(
            "event_type" to TrackableEvent.just_joined_new_banner_click_tracking,
            "event_name" to event.name,
            "memberlogin" to memberLogin
        ) + eventJourney.toTrackingMap()
}
