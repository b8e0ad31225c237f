/*
 * Holds screen state in a MutableStateFlow and one-shot events in a channel, exposing both as
 * flows and as FlowWrapper objects. setState and pushEvent launch on the main dispatcher in
 * viewModelScope, so their values arrive asynchronously rather than on return.
 */
package com.zalvara.kmm.helpers.viewmodel

import com.zalvara.kmm.helpers.dispatchers.DispatcherProvider
import com.zalvara.kmm.helpers.flow.wrapper.FlowWrapper
import com.zalvara.kmm.helpers.flow.wrapper.toWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<T, E>(
    dispatchers: DispatcherProvider
) : DispatchedViewModel(dispatchers), ViewModelContract<T, E> {

    /**
     * createInitialState is called during construction, here and again in init, before subclass
     * fields are initialized, so implementations must not read their own properties.
     */
    private val stateFlow = MutableStateFlow<T>(createInitialState())
    /**
     * Capacity one buffers a single pending event, and a further send suspends until it is
     * received. Because receiveAsFlow is used, each event goes to only one collector.
     */
    private val eventChannel = Channel<E?>(1)
    val stateFlowWrapper: FlowWrapper<T> by lazy { state.toWrapper() }
    val eventFlowWrapper: FlowWrapper<E?> by lazy { events.toWrapper() }

    init {
        setState(createInitialState())
    }

    abstract fun createInitialState(): T

    override val events: Flow<E?>
        get() = eventChannel.receiveAsFlow()

    override val state: StateFlow<T>
        get() = stateFlow

    override fun clearEvent() {
        pushEvent(null)
    }

    fun pushEvent(event: E?) {
        viewModelScope.launch(dispatchers.main) {
            onEmitStart()
            eventChannel.send(event)
        }
    }

    protected fun onEmitStart() {
    }

    fun setState(state: T) {
        viewModelScope.launch(dispatchers.main) {
            onEmitStart()
            stateFlow.emit(state)
        }
    }

}
