/*
 * Waits half a second, then passes the possibly null action to takeAppropriateAction.
 */
package com.zalvara.android.ui.inbox.stack

import kotlinx.coroutines.delay

internal suspend fun StackInboxFragment.takeActionAfterDelay(actionTaken: Int?) {
    delay(500L)
    takeAppropriateAction(actionTaken)
}
