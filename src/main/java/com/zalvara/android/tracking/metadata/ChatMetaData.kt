/*
 * Accepts metadata only when the screen is CHAT and the profile type is chat at the same time;
 * either one alone is rejected. All four names are fixed, and the screen name is chat rather than
 * searchresult.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ChatMetaData : BaseJourneyHandler() {

    private val eventName = "chat"
    private val searchSource = "chat"
    private val pageSource = "mobile_profile"
    private val bannerName = "chatnow"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.CHAT && metaData.profileType == ProfileTypeConstants.chat
    }
}
