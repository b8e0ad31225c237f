/*
 * Supplies fixed journey, screen, page and banner names for recently joined profiles on the
 * listing screen.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * NewMatchesBannerHandler
 * Handles: new matches banner on the matches listing screen.
 */
class NewMatchesBannerHandler : BaseJourneyHandler() {

    override fun getJourneyName(): String = "matches-new_matches_unviewed"
    override fun getScreenName(): String = "searchresult"
    override fun getPageName(): String = "mobile_profile"
    override fun getBannerId(): String? = "app_new_matches_banner"

    /**
     * Both checks must hold. A recently_joined profile on any other screen is left to later
     * delegates.
     */
    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.recently_joined &&
                metaData.screen == SCREEN.LISTING
    }
}
