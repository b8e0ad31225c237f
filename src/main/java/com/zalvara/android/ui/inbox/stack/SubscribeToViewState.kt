/*
 * Forwards each stack view state from the view model to onViewStateChanged, suspending until the
 * flow ends or is cancelled.
 */
package com.zalvara.android.ui.inbox.stack

import kotlinx.coroutines.flow.collect

suspend fun StackInboxFragment.subscribeToViewState(viewModel: StackInboxViewModel) {
    viewModel.subscribeToStackViewState().collect { stackViewState ->
        onViewStateChanged(stackViewState)
    }
}
