/*
 * Collects a FlowViewModel's state and events in a lifecycle coroutine scope, gated on the chosen
 * lifecycle state, rendering each state and passing each non-null event to the view before
 * clearing it. The three branches differ only in which launchWhen call runs the block.
 */
package com.evvitix.helpers.view.connector

import androidx.lifecycle.LifecycleCoroutineScope
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.viewmodel.FlowViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FlowVMConnector<T, E>(private val view: StateView<T, E>, private val vm: FlowViewModel<T, E>) {
    fun observe(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen) {
        when (launchWhen) {
            LaunchWhen.STARTED -> {
                flowScope.launchWhenStarted {
                    // State collection runs as a child coroutine so it proceeds alongside the
                    // event collection below; collecting state inline would suspend here and never
                    // reach events unless the state flow completed.
                    launch {
                        vm.state.collect {
                            view.renderState(it)
                        }
                    }
                    vm.events.collect { event ->
                        event?.let {
                            view.onEvent(it)
                            // Clearing after handling keeps the same event from being delivered
                            // again if events re-emits its latest value.
                            vm.clearEvent()
                        }
                    }
                }
            }
            LaunchWhen.RESUMED -> {
                flowScope.launchWhenResumed {
                    launch {
                        vm.state.collect {
                            view.renderState(it)
                        }
                    }
                    vm.events.collect { event ->
                        event?.let {
                            view.onEvent(it)
                            vm.clearEvent()
                        }
                    }
                }
            }
            LaunchWhen.CREATED -> {
                flowScope.launchWhenCreated {
                    launch {
                        vm.state.collect {
                            view.renderState(it)
                        }
                    }
                    vm.events.collect { event ->
                        event?.let {
                            view.onEvent(it)
                            vm.clearEvent()
                        }
                    }
                }
            }
        }

    }

    enum class LaunchWhen {
        STARTED,
        RESUMED,
        CREATED
    }
}
