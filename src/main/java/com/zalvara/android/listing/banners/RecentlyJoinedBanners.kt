package com.zalvara.android.listing.banners

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The recently joined banners of the matches listings, with the pitch and description texts of the
 * banner data: shown in full, or in the short form once the member has dismissed it. The list
 * forms are the ones shown at the top of the recently joined list itself.
 */
data class RecentlyJoinedBanner(val pitchText: String, val description: String) : ListItem

data class DismissedRecentlyJoinedBanner(val pitchText: String, val description: String) : ListItem

data class RecentlyJoinedListBanner(val pitchText: String, val description: String) : ListItem

data class DismissedRecentlyJoinedListBanner(val pitchText: String, val description: String) : ListItem
