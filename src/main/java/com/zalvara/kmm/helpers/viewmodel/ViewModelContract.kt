/*
 * Contract a view observes: nullable events, current state, and a way to clear an event.
 */
package com.zalvara.kmm.helpers.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ViewModelContract<T, E> {
    val events: Flow<E?>
    val state: StateFlow<T>
    fun clearEvent()
}
