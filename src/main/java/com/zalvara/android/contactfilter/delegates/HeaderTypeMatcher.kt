/*
 * Decides whether a match pool option row is a header by looking only at its title.
 */
package com.zalvara.android.contactfilter.delegates

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

object HeaderTypeMatcher {
    fun isHeaderItem(
        item: MatchPoolRedesignOptionsUIData,
        items: List<MatchPoolRedesignOptionsUIData>,
        position: Int,
    ): Boolean {

        // The comparison is exact and case-sensitive, so a title of "Header" is not treated as a
        // header.
        return item.matchPoolOptionTitle == "HEADER"

    }
}
