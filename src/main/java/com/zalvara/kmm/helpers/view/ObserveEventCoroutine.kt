/*
 * Collects the view model's event flow, passes each non-null event to the view, then calls
 * clearEvent.
 */
package com.zalvara.kmm.helpers.view

import kotlinx.coroutines.flow.FlowCollector

class ObserveEventCoroutine<T, E>(private val connector: FlowVMConnector<T, E>) {

    suspend fun invoke() {
        connector.vm.events.collect(EventCollector(connector))
    }

    class EventCollector<T, E>(private val connector: FlowVMConnector<T, E>) :
        FlowCollector<E?> {
        override suspend fun emit(value: E?) {
            // Nulls are skipped, so the null that BaseViewModel.clearEvent sends never reaches the
            // view.
            if (value != null) {
                connector.view.onEvent(value)
                connector.vm.clearEvent()
            }
        }

    }
}
