/*
 * Sealed base for the states the view model posts; LoadingState only says whether loading is on.
 */
package com.zalvara.android.ui.matches.more

sealed class MoreMatchState

data class LoadingState(val isLoading: Boolean) : MoreMatchState()
