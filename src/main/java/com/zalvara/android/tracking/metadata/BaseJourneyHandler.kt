/*
 * Builds the EventTrackingData for a matched journey by merging an existing journey with values
 * each subclass supplies. The create method first stores the screen, profile type and metadata in
 * fields, and only then calls the abstract getters, so subclasses can read those fields while
 * building their names.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * BaseJourneyHandler
 * Base for all handlers. Builds the EventTrackingData from the values each handler supplies.
 */
abstract class BaseJourneyHandler: EventJourneyCreator {

    /**
     * Set only inside create; reading either property before the first create call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var metaData: EventJourneyMetaData
    lateinit var existingEventJourney: EventTrackingData
    var screen: SCREEN? = null
    var profileType: ProfileTypeConstants? = null

    // Defaults - can be overridden
    open fun getFallbackJourneyName(): String? = null

    abstract fun getJourneyName(): String
    abstract fun getScreenName(): String
    abstract fun getPageName(): String
    abstract fun getBannerId(): String?

    override fun create(existingEventJourney: EventTrackingData, metaData: EventJourneyMetaData): EventTrackingData {
        this.screen = metaData.screen
        this.existingEventJourney = existingEventJourney
        this.profileType = metaData.profileType
        this.metaData = metaData

        // Non-empty eventSource and channel from the existing journey win. For example, an
        // existing eventSource of "" falls back to getJourneyName(). The source field uses the
        // journey name unless a fallback name is given.
        return EventTrackingData(
            eventSource = if(!existingEventJourney.eventSource.isNullOrEmpty()) existingEventJourney.eventSource else getJourneyName(),
            channel =  if(!existingEventJourney.channel.isNullOrEmpty()) existingEventJourney.channel else getPageName(),
            source = getFallbackJourneyName() ?: getJourneyName(),
            profileType = existingEventJourney?.profileType ?: metaData.profileType,
            eventLocation = getScreenName(),
            paymentSource = getBannerId() ?: "",
            tab = metaData.tab,
        )
    }
}
