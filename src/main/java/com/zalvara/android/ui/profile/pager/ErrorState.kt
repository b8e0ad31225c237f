/*
 * UI state that carries an error message and an optional title for the pager.
 */
package com.zalvara.android.ui.profile.pager

data class ErrorState( val title: String?,
     val msg: String
) : PagerUiState()
