/*
 * Flow-based view-model contract consumed by FlowVMConnector.
 */
package com.evvitix.helpers.viewmodel

import kotlinx.coroutines.flow.Flow

interface FlowViewModel<T, E> {
    val state: Flow<T>
    val events: Flow<E?>
    fun clearEvent()
}
