/*
 * Lets a receiver run suspend work after onReceive returns: goAsync holds the broadcast open until
 * the coroutine ends.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each read makes a new Main scope; its SupervisorJob keeps one failing child from cancelling the
 * rest.
 */
val BroadcastReceiver.broadcastScope: CoroutineScope
    get() = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope = GlobalScope,
    block: suspend () -> Unit
) {
    val pendingResult = goAsync()
    coroutineScope.launch {
        try {
            block()
        } finally {
            // Runs even if block throws, so the broadcast is always finished.
            pendingResult?.finish()
        }
    }
}
