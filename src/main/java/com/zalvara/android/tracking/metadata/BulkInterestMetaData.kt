/*
 * Handles the bulk interest screen. It uses resurface_new as the screen, journey and banner name,
 * with an empty page name.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData

class BulkInterestMetaData : BaseJourneyHandler() {
    override fun getScreenName(): String = "resurface_new"

    override fun getPageName(): String  = ""

    override fun getJourneyName(): String = "resurface_new"


    override fun getBannerId(): String ?= "resurface_new"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.BULK_INTEREST
    }

    override fun create(
        existingEventJourney: EventTrackingData,
        metaData: EventJourneyMetaData
    ): EventTrackingData {
        // The base result is built first, and only its eventSource is replaced afterwards, so
        // every other field comes from super.create.
        var data = super.create(existingEventJourney, metaData)
        data = data.copy(eventSource = "resurface_new")

        return data
    }
}
