/*
 * Tracks search-by-criteria listings. The journey name is chosen from the "search_type" entry in
 * the metadata extras, which create stores before the name is read.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch.SearchType
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class SearchListingHandler : BaseJourneyHandler() {

    override fun getJourneyName(): String = buildSearchTypeJourneyName()

    override fun getScreenName(): String = "searchresult"
    override fun getPageName(): String = "mobile_profile"
    override fun getBannerId(): String? = "app_searchlisting_banner"

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.search_by_criteria
    }

    private fun buildSearchTypeJourneyName(): String {
        // The value is compared with the string form of SearchType.ADVANCED or SearchType.BASIC.
        // Missing extras or any other value gives an empty journey name.
        return when(metaData.extras?.get("search_type")){
            SearchType.ADVANCED.toString() -> "searchresults-advanced"
            SearchType.BASIC.toString() -> "searchresults-basic"
            else -> ""
        }
    }
}
