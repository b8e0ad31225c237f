/*
 * Turns each status of the accept result into a view state and pushes it into the model's _state
 * through send: success becomes ActionAcceptState, loading becomes LoadingState, and error or
 * unsuccessful wrap resource.message in ErrorState.
 */
package com.zalvara.android.ui.inbox.stack

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptProfileCollector(private val model: StackInboxViewModel) :

    FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                model.send(model._state, StackInboxViewState.ActionAcceptState)
            }
            Status.ERROR -> {
                model.send(
                    model._state, StackInboxViewState.ErrorState(
                        resource.message
                    )
                )
            }
            // Unsuccessful is handled exactly like error, so the UI receives the same ErrorState
            // for both. Any other status sends nothing.
            Status.UNSUCCESSFUL -> {
                model.send(
                    model._state, StackInboxViewState.ErrorState(
                        resource.message
                    )
                )
            }
            Status.LOADING -> {
                model.send(model._state, StackInboxViewState.LoadingState)
            }
            else -> {}
        }
    }

}
