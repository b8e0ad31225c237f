/*
 * Matches-list state carrying the input for the free its-a-match screen.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput

data class ShowFreeItsAMatch(
    val input: ItsAMatchInput
) : MatchesListState()
