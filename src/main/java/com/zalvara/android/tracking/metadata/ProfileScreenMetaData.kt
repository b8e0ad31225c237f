/*
 * Accepts any metadata on the PROFILE screen, whatever the profile type. This includes the
 * received inbox cases that NewMatchesProfileMetaData also accepts. All names are fixed.
 */
package com.zalvara.android.tracking.metadata

class ProfileScreenMetaData : BaseJourneyHandler() {

    private val eventName = "profile"
    private val searchSource = "profile"
    private val pageSource = "mobile_profile"
    private val bannerName = "app_newmatches_profile"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE
    }
}
