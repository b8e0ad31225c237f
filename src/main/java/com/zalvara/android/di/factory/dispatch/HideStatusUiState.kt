/*
 * UI state whose loading flag is true while an unhide request runs.
 */
package com.zalvara.android.di.factory.dispatch

data class HideStatusUiState(val loading: Boolean = false) {
	override fun toString(): String = "UIState(loading=$loading)"
}
