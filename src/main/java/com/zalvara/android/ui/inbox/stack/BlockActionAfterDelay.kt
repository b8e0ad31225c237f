/*
 * After a one-second pause, sets the view model's action to blocked and then refreshes the
 * fragment header.
 */
package com.zalvara.android.ui.inbox.stack

import kotlinx.coroutines.delay

internal suspend fun StackInboxFragment.blockActionAfterDelay(viewModel: StackInboxViewModel) {
    delay(1000L)
    viewModel.setAction(StackInboxViewModel.Actions.BlockedAction)
    updateHeader()
}
