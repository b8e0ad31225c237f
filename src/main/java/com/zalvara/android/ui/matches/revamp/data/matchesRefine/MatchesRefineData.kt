/*
 * List item holding a subtitle and a mutable isMyMatches flag, which changes equality and hashCode
 * when set.
 */
package com.zalvara.android.ui.matches.revamp.data.matchesRefine

import com.zalvara.android.ui.shared.list.ListItem

data class MatchesRefineData(
    val listingSubTitle: String,
    var isMyMatches: Boolean
): ListItem
