/*
 * Sends the accept request and hands each emitted resource to AcceptProfileCollector to update the
 * view state.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.lifecycle.asFlow

internal suspend fun StackInboxViewModel.acceptProfileAction(input: IStackInbox.InputsForProfileActionV2) {
    stackRepo.acceptProfile(input).asFlow().collect(
        AcceptProfileCollector(this)
    )
}
