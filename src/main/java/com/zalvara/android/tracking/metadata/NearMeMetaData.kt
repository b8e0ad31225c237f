/*
 * Accepts only the near_me profile type on the LISTING screen and reports fixed names. The journey
 * name always carries the unviewed suffix.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class NearMeMetaData : BaseJourneyHandler() {

    private val eventName = "matches-near_me_unviewed"
    private val searchSource = "searchresult"
    private val pageSource = "mobile_profile"
    private val bannerName = "app_near_me_banner"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.near_me
    }
}
