/*
 * Presenter UI state, carrying only a loading flag that defaults to false.
 */
package com.zalvara.android.di.factory.contextual

data class UIState(
    val loading: Boolean = false
)
