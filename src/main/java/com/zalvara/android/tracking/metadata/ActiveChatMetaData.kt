/*
 * Tags chats opened from the active chat screen. Any metadata whose screen is ACTIVE_CHAT is
 * accepted, whatever its profile type, and the screen, page, journey and banner names are all
 * fixed strings.
 */
package com.zalvara.android.tracking.metadata

class ActiveChatMetaData : BaseJourneyHandler() {

    private val eventName = "chat"
    private val searchSource = "searchresult"
    private val pageSource = "mobile_profile"
    private val bannerName = "chatnow"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.ACTIVE_CHAT
    }
}
