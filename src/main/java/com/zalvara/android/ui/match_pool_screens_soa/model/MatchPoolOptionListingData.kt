/*
 * Pairs a match pool option with a listing value and a mutable header-updated flag, which starts
 * false and, as a constructor property, takes part in equals and hashCode.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

data class MatchPoolOptionListingData(
    val matchPoolOptionObj: MatchPoolOptionUI,
    val listingValue: String,
    var isHeaderUpdated: Boolean = false
) {
    override fun toString(): String {
        return "MatchPoolOptionListingData(" +
                "matchPoolOptionObj=" + matchPoolOptionObj +
                ", listingValue=" + listingValue +
                ", isHeaderUpdated=" + isHeaderUpdated +
                ')'
    }
}
