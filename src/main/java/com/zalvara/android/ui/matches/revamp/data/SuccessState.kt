/*
 * Success state for the matches list; isRefined defaults to false.
 */
package com.zalvara.android.ui.matches.revamp.data

data class SuccessState(
    val isRefined : Boolean = false
): MatchesListState()
