package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * for now only support received request lisiting.
 *
 * Built from inbox (not Matches) — override channel, journey prefix, and screenName.
 *
 * Channel page name: mobile_profile
 * Journey / event source: [inboxExpiringRequestsName]
 * screenName: [inboxExpiringRequestsName] (inbox-prefixed)
 * bannerId: "expiring_list"
 */
class ExpiringRequestsHandler: BaseJourneyHandler() {

    override fun getPageName(): String = "mobile_profile"

    override fun getScreenName(): String = inboxExpiringRequestsName

    override fun getJourneyName(): String = inboxExpiringRequestsName

    override fun getBannerId(): String? = "expiring_list"

    /**
     * Used as both screenName and journeyName, so both values change together.
     */
    val inboxExpiringRequestsName: String
        get() = "inbox-expiring_requests_screen"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return matchesExpiringInbox(metaData)
    }

    private fun matchesExpiringInbox(metaData: EventJourneyMetaData): Boolean {
        // Only received_expiring is accepted, and only on the INBOX or INBOX_EXPIRING screens.
        return (metaData.screen == SCREEN.INBOX || metaData.screen == SCREEN.INBOX_EXPIRING) &&
                metaData.profileType == ProfileTypeConstants.received_expiring
    }

    /**
     * Always uses the inbox expiring name as [eventSource], even when the existing journey already has one.
     */
    override fun create(
        existingEventJourney: EventTrackingData,
        metaData: EventJourneyMetaData,
    ): EventTrackingData {
        // Channel and the other fields still follow the base rules; only eventSource is replaced,
        // so an inherited source never carries into this journey.
        return super.create(existingEventJourney, metaData).copy(
            eventSource = getJourneyName(),
        )
    }
}
