/*
 * Collects a view model's state flow and hands each value to the view's render, in order of
 * emission. invoke returns only when the flow completes or the calling coroutine is cancelled.
 */
package com.zalvara.kmm.helpers.view

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateCoroutine<T, E>(private val connector: FlowVMConnector<T, E>) {

    suspend fun invoke() {
        connector.vm.state.collect(StateCollector(connector))
    }

    class StateCollector<T, E>(private val connector: FlowVMConnector<T, E>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            connector.view.render(value)
        }
    }
}
