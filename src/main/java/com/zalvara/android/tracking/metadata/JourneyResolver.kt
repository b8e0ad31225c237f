package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * JourneyResolver
 * Given screen + profileType + screenId + tabId from the call site,
 * finds the first EventJourneyCreator in its list of delegates that can handle them,
 * and returns the populated EventTrackingData (an empty one when none can).
 */
class JourneyResolver(private val delegates: List<EventJourneyCreator>) {

    fun resolve(
        existingEventJourney: EventTrackingData,
        profileType: ProfileTypeConstants? = null,
        screen: SCREEN?,
        tab: TAB? = null,
        extras: Map<String, Any>? = null
    ): EventTrackingData {
        val metaData = EventJourneyMetaData(profileType=profileType, screen=screen, tab=tab,extras= extras)
        // Delegate order decides the winner: the first handler whose canHandle returns true is
        // used, so put narrower handlers before broader ones that match the same profileType.
        val handler = delegates.firstOrNull { it.canHandle(metaData) }
        // When no delegate matches, the existing journey is dropped and an empty EventTrackingData
        // comes back.
        return handler?.create(existingEventJourney,metaData)
            ?: EventTrackingData()
    }

    /**
     * Same matching as resolve, but extras are never passed, so SearchListingHandler yields an
     * empty journey name here.
     */
    fun resolveFromTrackable(existingEventJourney: EventTrackingData,trackable: TrackingScreenInfo): EventTrackingData {
        val metaData = EventJourneyMetaData(
            profileType = trackable.getProfileType(),
            screen = trackable.getScreenID(),
            tab = trackable.getTabID()
        )
        val handler = delegates.firstOrNull { it.canHandle(metaData) }
        return handler?.create(existingEventJourney,metaData)
            ?: EventTrackingData()
    }
}
