/*
 * Names preferred-match listing journeys for the matches profile type on the LISTING screen. It
 * reads the most-preferred setting from prefs every time the journey name is built, so a change to
 * the setting shows up on the next call.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class PreferredBannerMetaData(private val prefs: IPreferenceHelper) : BaseJourneyHandler() {

    private val bannerName = "app_preferred_banner"
    private val searchSource = "searchresult"
    private val pageSource = "mobile_profile"

    private fun buildPreferredName(): String {
        val mostPreferredEnabled = prefs.isMostPreferredEnabled()

        // Produces the string form of ProfileTypeConstants.matches followed by
        // -most_preferred_unviewed when the setting is on, or by -preferred_unviewed when it is
        // off.
        return buildString {
            append(ProfileTypeConstants.matches)
            append('-')

            if (mostPreferredEnabled)
                append("most_preferred")
            else
                append("preferred")

            append('_')
            append("unviewed")
        }
    }

    override fun getScreenName(): String = searchSource

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = buildPreferredName()

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.matches
    }

}
