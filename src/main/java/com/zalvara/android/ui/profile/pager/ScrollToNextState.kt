/*
 * UI state for moving to the next item, with an optional action string.
 */
package com.zalvara.android.ui.profile.pager

data class ScrollToNextState( val action: String? = "") : PagerUiState()
