/*
 * Builds journey data for blocked profiles and accepts any metadata whose profile type is blocked,
 * on any screen. canHandle stores the tab as a side effect, even when it rejects the metadata, so
 * it must run before getJourneyName. The journey name joins that tab, a fixed stem and the
 * inherited screen value.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class BlockedProfileMetaData : BaseJourneyHandler() {

    private var tab: TAB? = null

    /**
     * Example: tab INVITATIONS with screen LISTING gives invitations_blocked_profile_listing. With
     * no tab and no screen the result is just blocked_profile.
     */
    private fun buildBlockedProfileName(): String {
        val builder = StringBuilder()

        tab?.let {
            builder.append(it.value)
            builder.append("_")
        }

        builder.append("blocked_profile")

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        return builder.toString()
    }

    override fun getJourneyName(): String = buildBlockedProfileName()

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.blocked
    }

    override fun getScreenName(): String = "searchresult"

    override fun getPageName(): String = "mobile_profile"

    override fun getBannerId(): String? = "app_blocked_banner"
}
