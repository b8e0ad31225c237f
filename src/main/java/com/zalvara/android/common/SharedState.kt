package com.zalvara.android.common

import com.zalvara.android.factory.GlobalBroadcast
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

/**
 * The app-wide event channel: an event broadcast here reaches every screen subscribed at that
 * moment; a subscriber that joins later does not see earlier events.
 */
@OptIn(ObsoleteCoroutinesApi::class)
class SharedState : GlobalBroadcast {
    private val channel = BroadcastChannel<Any>(Channel.BUFFERED)

    override fun broadcast(event: Any) {
        channel.trySend(event)
    }

    override fun events(): BroadcastChannel<Any> = channel
}
