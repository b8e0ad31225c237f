/*
 * Accepts only the RECENT_CHAT screen combined with the recent_chat profile type. Its fixed names
 * are identical to those of ActiveChatMetaData, so the two cases cannot be told apart by these
 * fields alone.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class RecentChatMetaData : BaseJourneyHandler() {

    private val eventName = "chat"
    private val searchSource = "searchresult"
    private val pageSource = "mobile_profile"
    private val bannerName = "chatnow"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.RECENT_CHAT && metaData.profileType == ProfileTypeConstants.recent_chat
    }
}
