/*
 * Implements EventJourneyCreator directly instead of going through the base handler. It accepts
 * only the daily recommendations profile type on the DR screen.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class DailyRecommendationsMetaData : EventJourneyCreator {

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.daily_recommendations &&
                metaData.screen == SCREEN.DR
    }

    /**
     * Both arguments are ignored. Each call returns a new EventTrackingData built from the same
     * six fixed strings, so nothing from the existing journey carries over.
     */
    override fun create(
        existingEventJourney: EventTrackingData,
        metaData: EventJourneyMetaData
    ): EventTrackingData =
            EventTrackingData(
                    "daily5",
                    "profile",
                    "mobile_profile",
                    "daily-recommendations",
                    "daily-recommendations",
                    "app_others"
            )
}
