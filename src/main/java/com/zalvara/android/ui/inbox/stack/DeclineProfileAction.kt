/*
 * Works the same way as accepting, but sends the decline request and collects the result with
 * DeclineProfileCollector.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.lifecycle.asFlow

internal suspend fun StackInboxViewModel.declineProfileAction(input: IStackInbox.InputsForProfileActionV2) {
    stackRepo.declineProfile(input).asFlow().collect(
        DeclineProfileCollector(this)
    )
}
