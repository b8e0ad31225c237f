package com.zalvara.android.factory

import kotlinx.coroutines.channels.BroadcastChannel

/**
 * App-wide events (such as the member's hidden status changing) that screens listen to in
 * order to refresh themselves.
 */
interface GlobalBroadcast {
    fun broadcast(event: Any)

    /**
     * Each subscriber (asFlow) receives the events broadcast after it subscribed.
     */
    fun events(): BroadcastChannel<Any>
}
