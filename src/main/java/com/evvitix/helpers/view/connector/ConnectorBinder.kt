/*
 * Connects a LiveViewModel to a StateView: every state change is rendered, and each non-null event
 * is handed to the view and then cleared in the view model. Call bind or bindForever to start, and
 * unbind to detach both observers.
 */
package com.evvitix.helpers.view.connector

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evvitix.helpers.recycler.asObservable
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.viewmodel.LiveViewModel

class ConnectorBinder<T, E>(val view: StateView<T, E>, val vm: LiveViewModel<T, E>) {
    private val stateObserver = object : Observer<T> {
        override fun onChanged(state: T) {
            view.renderState(state)
        }
    }
    private val eventObserver = object : Observer<E?> {
        override fun onChanged(event: E?) {
            // Null is skipped because clearEvent may set events back to null, as BaseViewModel
            // does, and that null reaches this observer again.
            event?.let {
                view.onEvent(event)
                vm.clearEvent()
            }
        }
    }

    fun bind(owner: LifecycleOwner) {
        vm.state.asObservable().observe(owner, stateObserver)
        vm.events.observe(owner, eventObserver)
    }

    fun bindForever() {
        vm.state.asObservable().observeForever(stateObserver)
        vm.events.observeForever(eventObserver)
    }

    fun unbind() {
        vm.state.removeObserver(stateObserver)
        vm.events.removeObserver(eventObserver)
    }
}
