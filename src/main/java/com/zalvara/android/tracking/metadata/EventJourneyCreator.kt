package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData

/**
 * One way of building a journey: JourneyResolver asks each creator in turn whether it can handle
 * the call site's metadata and lets the first that can build the EventTrackingData.
 */
interface EventJourneyCreator {
    fun canHandle(metaData: EventJourneyMetaData): Boolean

    fun create(existingEventJourney: EventTrackingData, metaData: EventJourneyMetaData): EventTrackingData
}
