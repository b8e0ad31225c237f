/*
 * Accepts featured profiles shown on the LISTING or CAROUSEL screen and reports fixed screen, page
 * and banner names. The journey name reads the inherited metaData: it is
 * matches_premiumplus_carousel_listing for LISTING and matches_premiumplus_carousel for any other
 * screen.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class PremiumPlusCarouselMetaData : BaseJourneyHandler() {

    private val bannerName = "app_others"
    private val searchSource = "searchresult"
    private val pageSource = "mobile_profile"

    private fun buildPremiumPlusName(): String {
        return "matches_premiumplus_carousel${if (metaData.screen == SCREEN.LISTING) "_listing" else ""}"
    }

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = buildPremiumPlusName()

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.featured &&
                (metaData.screen == SCREEN.LISTING || metaData.screen == SCREEN.CAROUSEL)
    }


}
