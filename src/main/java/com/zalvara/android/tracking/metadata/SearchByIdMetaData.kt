/*
 * Accepts the search_by_id profile type on any screen. It gives search_results-profile_id as the
 * journey and empty strings for screen, page and banner.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class SearchByIdMetaData : BaseJourneyHandler() {

    override fun getScreenName(): String = ""

    override fun getPageName(): String = ""

    override fun getJourneyName(): String = "search_results-profile_id"

    override fun getBannerId(): String? = ""

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.search_by_id
    }
}
