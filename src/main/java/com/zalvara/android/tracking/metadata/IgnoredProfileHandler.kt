package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class IgnoredProfileHandler : BaseJourneyHandler() {

    private var tab: TAB? = null

    override val journeyName: String
        get() = buildJourneyName()

    override val screenName = "searchresult"
    override val pageName   = "mobile_profile"
    override val bannerId   = "app_ignored_banner"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        // The tab is kept from the most recent canHandle call, even one that returned false.
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.ignored
    }

    /**
     * Example: tab "t" with screen "s" gives "t_ignored_profile_s"; with no tab it starts at
     * "ignored_profile".
     */
    private fun buildJourneyName(): String {
        val sb = StringBuilder()
        tab?.let { sb.append(it.value).append("_") }
        sb.append("ignored_profile")
        screen?.let { sb.append("_").append(it.value) }
        return sb.toString()
    }
}
