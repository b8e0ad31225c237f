/*
 * Handles profile screens opened from received or filtered-out inbox interests. When the existing
 * journey came from the inbox interest stack, create rewrites its eventLocation and sets
 * interestStackPending before calling the base create. getFallbackJourneyName then returns the
 * interest stack name once and clears the flag.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class NewMatchesProfileMetaData : BaseJourneyHandler() {

    private val bannerName = "app_newmatches_profile"
    private val eventName = "profile"
    private val pageSource = "mobile_profile"
    private val searchSource = "searchresult"

    // Set when the journey came from the inbox interest stack; consumed once by getFallbackJourneyName()
    private var interestStackPending = false

    /**
     * Only an exact match counts; any other eventSource string leaves the journey unchanged.
     */
    private fun isFromInterestStack(eventJourney: EventTrackingData): Boolean =
        eventJourney.eventSource == "inbox-interest_stack"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE && (
                metaData.profileType == ProfileTypeConstants.received_inbox ||
                        metaData.profileType == ProfileTypeConstants.received_filtered_out)
    }

    override fun create(
        existingEventJourney: EventTrackingData, metaData: EventJourneyMetaData
    ): EventTrackingData {
        var data = existingEventJourney

        if (isFromInterestStack(existingEventJourney)) {
            interestStackPending = true
            data = data.copy(eventLocation = "inbox-interest_stack_profile")
        }

        // The base create receives the rewritten copy, not the original journey.
        return super.create(data, metaData)
    }

    override fun getFallbackJourneyName(): String? {
        var event: String? = null

        // Example: after one create from the interest stack, the first call returns
        // inbox-interest_stack_profile. A second call returns null until create sets the flag
        // again.
        if (interestStackPending) {
            interestStackPending = false
            event = "inbox-interest_stack_profile"
        }

        return event
    }

    override fun getBannerId(): String? = bannerName
}
