package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * RecentlyViewedHandler
 * Handles: recently viewed banner.
 *
 * Example: with this handler JourneyResolver can find handler where profileType is recently_viewed
 * and build a journey name like "<tab>_recently_viewed_<screen>"
 */
class RecentlyViewedHandler : BaseJourneyHandler() {

    private var tab: TAB? = null

    override fun getJourneyName(): String = buildJourneyName()

    override fun getScreenName(): String = "searchresult"
    override fun getPageName(): String = "mobile_profile"
    override fun getBannerId(): String? = "app_recently_viewed_banner"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        // canHandle stores the tab as a side effect, so it must run before create on the same
        // instance for buildJourneyName to see it.
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.recently_viewed
    }

    /**
     * Example: tab value "t" with screen value "s" gives "t_recently_viewed_s"; with both null it
     * is just "recently_viewed".
     */
    private fun buildJourneyName(): String {
        val sb = StringBuilder()
        tab?.let { sb.append(it.value).append("_") }
        sb.append("recently_viewed")
        screen?.let { sb.append("_").append(it.value) }
        return sb.toString()
    }
}
