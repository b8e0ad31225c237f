/*
 * Matches-list state for the premium its-a-match screen, pairing its input with the extra metadata
 * that screen needs.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchMetaData

data class ShowPremiumItsAMatch(
    val input: ItsAMatchInput,
    val metaData: ItsAMatchMetaData
) : MatchesListState()
