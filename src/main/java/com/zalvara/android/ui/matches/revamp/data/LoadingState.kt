/*
 * Loading case of MatchesListState; loading defaults to true.
 */
package com.zalvara.android.ui.matches.revamp.data

data class LoadingState(val loading:Boolean = true): MatchesListState()
