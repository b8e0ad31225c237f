/*
 * Drives the auto-subscription settings screen. It starts in a state built from the cached
 * subscription and turns each consent toggle into Loading, then the new subscription or an error.
 * updateConsent emits into a shared flow, and a single collector launched in init on
 * viewModelScope handles one event at a time.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.FlowViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoSubscriptionViewModel(
    private val autoSubscriptionUseCase: AutoSubscriptionUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(),
    FlowViewModel<ViewState2, ViewEvent> {
    private val stateFlow = MutableStateFlow<ViewState2>(SubscriptionState(autoSubscriptionUseCase.getSubscription()))
    /**
     * With no replay or buffer, emit suspends until the collector is free, so a second toggle
     * waits for the first to finish.
     */
    private val eventFlow = MutableSharedFlow<ViewEvent>()

    init {

        viewModelScope.launch {
            eventFlow.collect {
                if (it is UpdateSubscriptionConsent) {

                    stateFlow.value = LoadingState2

                    // NonCancellable keeps the update and cache write running even if
                    // viewModelScope is cancelled mid-request; networkIO moves this work off the
                    // collector's dispatcher.
                    val updateConsentResult = withContext((appCoroutineDispatchers.networkIO + NonCancellable)){
                        autoSubscriptionUseCase.toggleAutoSubscription(it.isRenewed)
                    }
                    when (updateConsentResult.status) {
                        Status.SUCCESS -> {
                            // Success is shown after a one-second pause; this delay is outside
                            // NonCancellable, so clearing the view model can cut it short.
                            delay(1000L)
                            stateFlow.value = SubscriptionState(updateConsentResult.data)
                        }
                        Status.ERROR -> {
                            stateFlow.value = ErrorState2
                        }
                        Status.UNSUCCESSFUL -> {
                            stateFlow.value = ErrorState2
                        }
                        Status.LOADING -> {
                            stateFlow.value = LoadingState2
                        }
                        else -> {
                        }
                    }

                }
            }
        }

    }

    suspend fun updateConsent(checked: Boolean) {
        eventFlow.emit(UpdateSubscriptionConsent(checked))
    }

    /**
     * Does nothing, because the event flow keeps no replay to clear.
     */
    override fun clearEvent() {

    }

    override val state: Flow<ViewState2> = stateFlow

    override val events: Flow<ViewEvent?> = eventFlow
}
