/*
 * Closed set of list states such as ErrorState and LoadingState, which lets a when expression
 * cover all of them.
 */
package com.zalvara.android.ui.matches.revamp.data

sealed class MatchesListState
