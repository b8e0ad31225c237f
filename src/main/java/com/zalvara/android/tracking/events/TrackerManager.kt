/*
 * Passes each event map to every handler whose canHandle accepts it; an exception from any handler
 * silently ends the loop for the handlers after it.
 */
package com.zalvara.android.tracking.events

import com.zalvara.android.tracking.EventHandler

class TrackerManager(private val trackers: Set<EventHandler>) {
    private val name = "TrackerManager"

    fun dispatch(data: Map<String, Any?>) {
        try {
            trackers
                .filter { it.canHandle(data) }
                .forEach { it(data) }
        } catch (ignored: Exception) {
        }
    }
}
