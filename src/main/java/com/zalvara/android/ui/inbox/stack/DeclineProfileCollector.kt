/*
 * Turns the decline result into view states on the model's _state in the same way as the accept
 * collector, except that success sends ActionDeclineState.
 */
package com.zalvara.android.ui.inbox.stack

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class DeclineProfileCollector (private val model:StackInboxViewModel):FlowCollector<Resource<*>>{
    override suspend fun emit(resource: Resource<*>) {
        // Statuses other than these four fall to the empty else branch, so no state is sent for
        // them.
        when(resource.status) {
            Status.SUCCESS -> {
                model.send(model._state, StackInboxViewState.ActionDeclineState)
            }
            // Error and unsuccessful both send an ErrorState built from resource.message.
            Status.ERROR -> {
                model.send(model._state, StackInboxViewState.ErrorState(resource.message))
            }
            Status.UNSUCCESSFUL -> {
                model.send(model._state, StackInboxViewState.ErrorState(resource.message))
            }
            Status.LOADING -> {
                model.send(model._state, StackInboxViewState.LoadingState)
            }
            else -> {}
        }
    }

}
