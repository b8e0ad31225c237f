/*
 * Backs GlobalBroadcast with one buffered broadcast channel. trySend never suspends and its result
 * is ignored, so a send that cannot complete at once is lost.
 */
package com.zalvara.android.factory

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

class BroadcastEventHolder : GlobalBroadcast {

    private val channel = BroadcastChannel<Any>(Channel.BUFFERED)

    override fun broadcast(event: Any) {
        channel.trySend(event)
    }

    override fun events(): BroadcastChannel<Any> = channel
}
