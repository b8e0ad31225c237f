package com.zalvara.android.ui.chat.meet

import kotlinx.coroutines.flow.FlowCollector

// Forwards only MeetCall events to the downstream collector.
internal class MeetCallCollector(private val downstream: FlowCollector<Any>): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a MeetCall event is dropped silently, so the downstream collector
        // never sees other event types.
        if (value is IZalvaraMeetSdkEventSource.Events.MeetCall) {
            downstream.emit(value)
        }
    }
}
