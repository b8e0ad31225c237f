/*
 * Covers profiles opened from the inbox screen for seven inbox profile types. The screen name and
 * the journey name are the same string, chosen by getInboxInterestName from the inherited
 * profileType.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class InboxMetaData : BaseJourneyHandler() {

    private val pageSource = "mobile_profile"
    private val bannerName = "app_accepted_listing"

    override fun getScreenName(): String = getInboxInterestName()

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = getInboxInterestName()

    override fun getBannerId(): String = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        // The metadata needs both the INBOX screen and one of the listed types. An unlisted
        // profile type on this screen is rejected.
        return metaData.screen == SCREEN.INBOX &&
                (metaData.profileType == ProfileTypeConstants.received_inbox ||
                        metaData.profileType == ProfileTypeConstants.accepted_request ||
                        metaData.profileType == ProfileTypeConstants.accepted_inbox ||
                        metaData.profileType == ProfileTypeConstants.request_inbox ||
                        metaData.profileType == ProfileTypeConstants.sent_inbox ||
                        metaData.profileType == ProfileTypeConstants.received_filtered_out ||
                        metaData.profileType == ProfileTypeConstants.deleted_inbox)
    }

    /**
     * received_inbox and accepted_request pass canHandle but have no branch of their own here.
     * Like any other unlisted type, they map to inbox-interests.
     */
    fun getInboxInterestName(): String =

            when (profileType) {
                ProfileTypeConstants.accepted_inbox -> "inbox-accepted_members"
                ProfileTypeConstants.request_inbox -> "inbox-requests"
                ProfileTypeConstants.sent_inbox -> "inbox-sent_interests"
                ProfileTypeConstants.deleted_inbox -> "inbox-deleted_interests"
                ProfileTypeConstants.received_filtered_out -> "inbox-filteredout"
                else -> "inbox-interests"
            }
}
