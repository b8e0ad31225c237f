/*
 * ViewModel base holding state and one-off events as LiveData, updated through postValue so
 * postState and postEvent can be called from any thread.
 */
package com.evvitix.helpers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel<T, E> : ViewModel(), LiveViewModel<T, E> {
    override val state = MediatorLiveData<T>()
    override val events = MutableLiveData<E?>()

    protected fun postEvent(newEvent: E?) {
        events.postValue(newEvent)
    }

    protected fun postState(newState: T) {
        state.postValue(newState)
    }

    override fun clearEvent() {
        postEvent(null)
    }
}
