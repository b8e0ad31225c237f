/*
 * Names recently joined journeys for the viewed and unviewed discovery types. canHandle records
 * type and tab even when it rejects the metadata. buildRecentlyJoinedName combines them with the
 * inherited screen, so getJourneyName depends on the most recent canHandle call.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class RecentlyJoinedMetaData : BaseJourneyHandler() {

    private var type: ProfileTypeConstants? = null
    private var tab: TAB? = null

    private fun buildRecentlyJoinedName(): String {
        val builder = StringBuilder()

        tab?.let {
            builder.append(it.value)
        }

        // Only the presence of a type matters here; the fixed text recently_joined is used instead
        // of the type's value.
        if (type != null) {
            builder.append("_")
            builder.append("recently_joined")
        }

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        builder.append("_")

        // Example: tab MATCHES, type discovery_recently_joined_unviewed and screen CAROUSEL give
        // matches_recently_joined_carousel_unviewed. A null type's string form is null, so the
        // suffix becomes viewed.
        if (type.toString().contains("unviewed")) {
            builder.append("unviewed")
        } else {
            builder.append("viewed")
        }

        return builder.toString()
    }

    override fun getJourneyName(): String = buildRecentlyJoinedName()

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        type = metaData.profileType
        tab = metaData.tab

        return metaData.profileType == ProfileTypeConstants.discovery_recently_joined_viewed ||
                metaData.profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }

    override fun getScreenName(): String = "searchresult"

    override fun getPageName(): String = "mobile_profile"

    override fun getBannerId(): String? = "app_recentlyjoined_banner"

}
