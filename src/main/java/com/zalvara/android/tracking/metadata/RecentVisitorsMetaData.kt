/*
 * Names recent visitor journeys for the recent_visitors profile type on any screen. canHandle
 * saves the tab even when it rejects the metadata, and buildRecentVisitorsName reads it with the
 * inherited screen, so canHandle must be called first.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class RecentVisitorsMetaData : BaseJourneyHandler() {

    private var tab: TAB? = null

    /**
     * Example: tab MYSHAADI with screen CAROUSEL gives myshaadi_recent_visitors_carousel. With
     * neither set, the result is recent_visitors.
     */
    private fun buildRecentVisitorsName(): String {
        val builder = StringBuilder()

        tab?.let {
            builder.append(it.value)
            builder.append("_")
        }

        builder.append("recent_visitors")

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        return builder.toString()
    }

    override fun getJourneyName(): String = buildRecentVisitorsName()

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        tab = metaData.tab

        return metaData.profileType == ProfileTypeConstants.recent_visitors
    }

    override fun getScreenName(): String = "searchresult"

    override fun getPageName(): String = "mobile_profile"

    override fun getBannerId(): String? = "app_recentvisitor_banner"
}
