/*
 * Wraps a source flow so each collector receives only MeetCall events, filtered by a
 * MeetCallCollector as the source emits.
 */
package com.zalvara.android.ui.chat.meet

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MeetCallFlow(private val source: Flow<Any>) : Flow<Any> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(MeetCallCollector(collector))
    }
}
