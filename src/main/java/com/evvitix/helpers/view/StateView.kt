/*
 * Contract for a view that renders state values and handles one-off events.
 */
package com.evvitix.helpers.view

interface StateView<T, E> {
    fun renderState(state: T)
    fun onEvent(event: E)
}
