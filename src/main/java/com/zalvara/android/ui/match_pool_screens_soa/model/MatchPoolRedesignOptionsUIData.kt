/*
 * Groups a list of option listing entries under a title that defaults to empty. The companion
 * holds a HEADER marker and five display strings.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

data class MatchPoolRedesignOptionsUIData (
    var listMatchPoolOptionObj: List<MatchPoolOptionListingData>,
    val matchPoolOptionTitle: String = ""
){
    companion object {
        const val HEADER = "HEADER"
        const val BASIC_DETAILS = "Basic Details"
        const val LOCATION = "Location"
        const val EDUCATION = "Education & Career"
        const val COMMUNITY = "Community"
        const val OTHERS = "Other Details"
    }
}
