package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.EventJourneyCreator
import com.zalvara.android.tracking.metadata.EventJourneyMetaData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Builds fixed tracking data for the Zalvara Meet tab.
 */
class MeetsTabEventJourneyCreator : EventJourneyCreator {
    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.ZALVARA_MEET_TAB
    }

    /**
     * Ignores existingEventJourney and metaData; every call returns the same constant values.
     */
    override fun create(
            existingEventJourney: EventTrackingData,
            metaData: EventJourneyMetaData
    ): EventTrackingData {

        // Tab is CONVERSATIONS, not a meets-specific tab, so events from here are attributed to
        // the conversations tab.
        // Journey, page, screen and widget go where the journey handlers put them: source,
        // channel, location and the banner slot.
        return EventTrackingData(
                eventSource = "meets-tab",
                source = "meets-tab",
                channel = "mobile_profile",
                eventLocation = "meets-tab",
                paymentSource = "meet_online_members_zalvara_meet",
                profileType = ProfileTypeConstants.meets_online,
                tab = TAB.CONVERSATIONS
        )
    }

}
