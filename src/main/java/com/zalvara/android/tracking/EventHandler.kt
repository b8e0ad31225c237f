/*
 * Handlers say whether they accept an event map, then process it when invoked.
 */
package com.zalvara.android.tracking

interface EventHandler {
    fun canHandle(eventData: Map<String, Any?>): Boolean
    operator fun invoke(eventData: Map<String, Any?>)
}
