/*
 * Error case of MatchesListState, with an optional heading and a required message.
 */
package com.zalvara.android.ui.matches.revamp.data

data class ErrorState(val header:String?, val message:String): MatchesListState()
