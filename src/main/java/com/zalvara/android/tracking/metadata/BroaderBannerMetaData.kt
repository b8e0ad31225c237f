/*
 * Names broader-match banner journeys for the viewed and unviewed broader profile types. canHandle
 * records type and tab even when it returns false. buildBroaderName reads them together with the
 * inherited screen, so each name reflects the most recent canHandle call.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class BroaderBannerMetaData : BaseJourneyHandler() {

    private var type: ProfileTypeConstants? = null
    private var tab: TAB? = null

    /**
     * Example: tab MATCHES, type broader_unviewed and screen LISTING give matches_, then the type
     * value, then _matches_listing_unviewed. A null tab makes the name start with an underscore,
     * and a screen with an empty value leaves two underscores before the suffix.
     */
    private fun buildBroaderName(): String {
        val builder = StringBuilder()

        tab?.let {
            builder.append(it.value)
        }

        type?.let {
            builder.append("_")
            builder.append(it.value)
            builder.append("_")
            builder.append("matches")
        }

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        builder.append("_")

        if (type.toString().contains("unviewed")) {
            builder.append("unviewed")
        } else {
            builder.append("viewed")
        }

        return builder.toString()
    }

    override fun getJourneyName(): String = buildBroaderName()

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        type = metaData.profileType
        tab = metaData.tab

        return metaData.profileType == ProfileTypeConstants.broader_viewed ||
                metaData.profileType == ProfileTypeConstants.broader_unviewed
    }

    override fun getScreenName(): String = "searchresult"

    override fun getPageName(): String = "mobile_profile"

    override fun getBannerId(): String? = "app_broader_banner"
}
