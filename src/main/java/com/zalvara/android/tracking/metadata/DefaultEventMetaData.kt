/*
 * Acts as a catch-all creator: canHandle accepts every metadata. create keeps the existing journey
 * but overwrites its profileType and tab with the values from the metadata, and copy leaves every
 * other field unchanged.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData

class DefaultEventMetaData: EventJourneyCreator {
    override fun create(
        existingEventJourney: EventTrackingData,
        metaData: EventJourneyMetaData
    ): EventTrackingData {
        var eventJourney = existingEventJourney

        eventJourney = eventJourney.copy(
                profileType = metaData.profileType,
                tab = metaData.tab
        )

        return eventJourney
    }

    override fun canHandle(metaData: EventJourneyMetaData): Boolean = true
}
