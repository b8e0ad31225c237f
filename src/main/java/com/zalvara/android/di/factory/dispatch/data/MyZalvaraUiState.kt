package com.zalvara.android.di.factory.dispatch.data

/**
 * Loading defaults to false; MyZalvaraViewModel posts only events.
 */
data class MyZalvaraUiState(val loading: Boolean = false) {
	override fun toString(): String = "UIState(loading=$loading)"
}
