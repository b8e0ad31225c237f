/*
 * Suspends for five seconds, then runs the callback; cancelling the calling coroutine first skips
 * it.
 */
package com.zalvara.android.ui.inbox.stack

import kotlinx.coroutines.delay

internal suspend fun refineEmptyStackTimeOut(onTimeOut: () -> Unit) {
    delay(5000L)
    onTimeOut.invoke()
}
