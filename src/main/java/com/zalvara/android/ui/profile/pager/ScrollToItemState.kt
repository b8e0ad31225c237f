/*
 * UI state that asks the pager to scroll to the given position.
 */
package com.zalvara.android.ui.profile.pager

data class ScrollToItemState( val position : Int ) : PagerUiState()
