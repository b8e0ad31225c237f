package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * BaseJourneyHandler
 * Base for all handlers. Builds the EventTrackingData from the values each handler supplies.
 */
abstract class BaseJourneyHandler: EventJourneyCreator {

    /**
     * Filled on each create call; handlers are shared instances, so these fields hold the last
     * request's values and are not safe across concurrent calls.
     */
    lateinit var metaData: EventJourneyMetaData
    lateinit var existingEventJourney: EventTrackingData
    var screen: SCREEN? = null
    var profileType: ProfileTypeConstants? = null

    // Defaults - can be overridden
    open val fallbackJourneyName = null as String?

    abstract val journeyName: String
    abstract val screenName: String
    abstract val pageName: String
    abstract val bannerId: String

    override fun create(existingEventJourney: EventTrackingData, metaData: EventJourneyMetaData): EventTrackingData {
        this.screen = metaData.screenID
        this.existingEventJourney = existingEventJourney
        this.profileType = metaData.profileType
        this.metaData = metaData

        // Existing eventSource and channel win unless null or empty, so an earlier journey's
        // source survives into later screens.
        return EventTrackingData(
            eventSource = if(!existingEventJourney.eventSource.isNullOrEmpty()) existingEventJourney.eventSource else journeyName,
            channel =  if(!existingEventJourney.channel.isNullOrEmpty()) existingEventJourney.channel else pageName,
            fallbackPage = fallbackJourneyName ?: journeyName,
            profileType = existingEventJourney?.profileType ?: metaData.profileType,
            screenName = screenName,
            bannerId = bannerId,
            tabId = metaData.tab,
        )
    }
}
