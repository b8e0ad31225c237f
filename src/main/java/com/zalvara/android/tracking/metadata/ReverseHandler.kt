/*
 * Tracks reverse profile types, viewed or unviewed. The journey name joins the stored tab, a fixed
 * "two_way_matches" part, the screen and a viewed or unviewed suffix.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ReverseHandler : BaseJourneyHandler() {

    private var tab: TAB? = null
    private var handledProfileType: ProfileTypeConstants? = null

    override fun getJourneyName(): String = buildJourneyName()

    override fun getScreenName(): String = "searchresult"
    override fun getPageName(): String = "mobile_profile"
    override fun getBannerId(): String? = "app_reverse_banner"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        // Overwritten on every check, even when this returns false, so the stored values come from
        // the most recent check.
        handledProfileType = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.reverse_viewed ||
                metaData.profileType == ProfileTypeConstants.reverse_unviewed
    }

    /**
     * For tab "t", screen "s" and reverse_unviewed, the result is "t_two_way_matches_s_unviewed".
     * With no tab, the name starts with "_".
     */
    private fun buildJourneyName(): String {
        val sb = StringBuilder()
        tab?.let { sb.append(it.value) }
        if(handledProfileType != null) {
            sb.append("_")
                .append("two_way")
                .append("_")
                .append("matches")
        }
        screen?.let { sb.append("_").append(it.value) }
        // Last part - viewed / unviewed
        sb.append("_")
        // Matches on the string form of the stored type. Anything not containing "unviewed", null
        // included, gets "viewed".
        if(handledProfileType.toString().contains("unviewed"))
            sb.append("unviewed")
        else
            sb.append("viewed")
        return sb.toString()
    }
}
