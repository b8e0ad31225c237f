/*
 * Accepts only shortlisted profiles on the LISTING screen; the same profile type on any other
 * screen is rejected. Every name is fixed, with list-shortlisted_members as the journey.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ShortlistedMetaData : BaseJourneyHandler() {

    private val bannerName = "shortlisted_banner"
    private val eventName = "list-shortlisted_members"
    private val pageSource = "mobile_profile"
    private val searchSource = "searchresult"

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = eventName

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.shortlisted
    }

}
