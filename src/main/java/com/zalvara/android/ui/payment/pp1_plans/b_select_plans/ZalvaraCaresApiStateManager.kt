package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Shared by the plans screen and its plan delegates: a delegate dispatches a request for the
 * ZalvaraCare data, the screen answers by updating the state once the data has arrived.
 */
class ZalvaraCaresApiStateManager {

    sealed class ZalvaraCaresAction {
        object ZalvaraCaresEventRequest : ZalvaraCaresAction()
    }

    sealed class ZalvaraCaresApiState {
        object ZalvaraCaresIdleState : ZalvaraCaresApiState()
        object ZalvaraCaresLoadedState : ZalvaraCaresApiState()
    }

    private val actionData = MutableLiveData<ZalvaraCaresAction>()

    private val stateData = MutableLiveData<ZalvaraCaresApiState>(ZalvaraCaresApiState.ZalvaraCaresIdleState)

    val apiState: LiveData<ZalvaraCaresApiState>
        get() = stateData

    fun actions(): LiveData<ZalvaraCaresAction> = actionData

    fun dispatch(action: ZalvaraCaresAction) {
        actionData.value = action
    }

    fun updateState(state: ZalvaraCaresApiState) {
        stateData.value = state
    }

    /**
     * Back to idle, so that the next request is dispatched again.
     */
    fun reset() {
        stateData.value = ZalvaraCaresApiState.ZalvaraCaresIdleState
    }
}
