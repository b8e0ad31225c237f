/*
 * LiveData-based view-model contract consumed by ConnectorBinder.
 */
package com.evvitix.helpers.viewmodel

import androidx.lifecycle.LiveData

interface LiveViewModel<T, E> {
    val state: LiveData<T>
    val events: LiveData<E?>
    fun clearEvent()
}
