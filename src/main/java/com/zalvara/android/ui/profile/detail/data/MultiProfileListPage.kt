package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * One response that carries a page of several profile lists, each under the name of its list
 * type; a list the request did not ask for is null. toggleStatus holds the member's toggles per
 * tab (for matches, whether the most preferred list is on).
 */
data class MultiProfileListPage(
    val most_preferred: ProfileListPage? = null,
    val preferred: ProfileListPage? = null,
    @SerializedName("discovery_recently_joined_viewed")
    val discoveryRecentlyJoinedViewed: ProfileListPage? = null,
    @SerializedName("discovery_recently_joined_unviewed")
    val discoveryRecentlyJoinedUnViewed: ProfileListPage? = null,
    @SerializedName("discovery_premium_unviewed")
    val discoveryPremiumUnViewed: ProfileListPage? = null,
    @SerializedName("discovery_premium_viewed")
    val discoveryPremiumViewed: ProfileListPage? = null,
    @SerializedName("broader_unviewed")
    val broaderUnViewed: ProfileListPage? = null,
    @SerializedName("broader_viewed")
    val broaderViewed: ProfileListPage? = null,
    @SerializedName("reverse_viewed")
    val reverseViewed: ProfileListPage? = null,
    @SerializedName("reverse_unviewed")
    val reverseUnViewed: ProfileListPage? = null,
    @SerializedName("recent_visitors")
    val recentVisitorsUnViewed: ProfileListPage? = null,
    @SerializedName("ignored")
    val ignoredUnViewed: ProfileListPage? = null,
    @SerializedName("blocked")
    val blockedUnViewed: ProfileListPage? = null,
    @SerializedName("recently_viewed")
    val recentlyViewedUnViewed: ProfileListPage? = null,
    @SerializedName("toggle_status")
    val toggleStatus: Map<TabName, TabToggleStatus>? = null
) {
    data class TabToggleStatus(
        @SerializedName("most_preference")
        val mostPreference: Boolean = false
    )
}
