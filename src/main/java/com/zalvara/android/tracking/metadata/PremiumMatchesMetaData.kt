/*
 * Names premium-match journeys for the viewed and unviewed discovery premium types. canHandle
 * stores type and tab even when it rejects the metadata. buildPremiumName combines them with the
 * inherited screen, so canHandle must run before getJourneyName.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class PremiumMatchesMetaData : BaseJourneyHandler() {

    private var type: ProfileTypeConstants? = null
    private var tab: TAB? = null

    private fun buildPremiumName(): String {
        val builder = StringBuilder()

        tab?.let {
            builder.append(it.value)
        }

        // Only the presence of a type matters here; the fixed text premium_matches stands in place
        // of the type's value.
        if (type != null) {
            builder.append("_")
            builder.append("premium")
            builder.append("_")
            builder.append("matches")
        }

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        builder.append("_")

        // Example: tab MATCHES, type discovery_premium_unviewed and screen CAROUSEL give
        // matches_premium_matches_carousel_unviewed. A null type's string form is null, which
        // yields viewed.
        if (type.toString().contains("unviewed")) {
            builder.append("unviewed")
        } else {
            builder.append("viewed")
        }

        return builder.toString()
    }

    override fun getJourneyName(): String = buildPremiumName()

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        type = metaData.profileType
        tab = metaData.tab

        return metaData.profileType == ProfileTypeConstants.discovery_premium_viewed ||
                metaData.profileType == ProfileTypeConstants.discovery_premium_unviewed
    }

    override fun getScreenName(): String = "searchresult"

    override fun getPageName(): String = "mobile_profile"

    override fun getBannerId(): String? = "app_premiummatches_banner"
}
