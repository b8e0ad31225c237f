package com.zalvara.kmm.helpers.view

/**
 * A screen driven by a ViewModelContract: it renders each state and handles each event once.
 */
interface FlowView<T, E> {
    fun render(state: T)

    fun onEvent(event: E)
}
