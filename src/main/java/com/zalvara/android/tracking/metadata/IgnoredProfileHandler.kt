/*
 * Tracks ignored profiles on any screen. The journey name is built from the tab that canHandle
 * stored and the screen that create stored.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class IgnoredProfileHandler : BaseJourneyHandler() {

    private var tab: TAB? = null

    override fun getJourneyName(): String = buildJourneyName()

    override fun getScreenName(): String = "searchresult"
    override fun getPageName(): String = "mobile_profile"
    override fun getBannerId(): String? = "app_ignored_banner"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.ignored
    }

    /**
     * With tab value "t" and screen value "s", the result is "t_ignored_profile_s". With neither
     * set, it is just "ignored_profile".
     */
    private fun buildJourneyName(): String {
        val sb = StringBuilder()
        tab?.let { sb.append(it.value).append("_") }
        sb.append("ignored_profile")
        screen?.let { sb.append("_").append(it.value) }
        return sb.toString()
    }
}
