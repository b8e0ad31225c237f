/*
 * Reads the event type and the cache flag from loosely typed event maps, and turns map values into
 * strings.
 */
package com.zalvara.android.tracking

fun Map<String, Any?>.getEventType(): TrackableEvent {
    return try {
        // A string that matches no constant makes valueOf throw, so it becomes UNKNOWN, as do null
        // and other types.
        when (val eventType = this["event_type"]) {
            is TrackableEvent -> eventType
            is String -> TrackableEvent.valueOf(eventType)
            else -> TrackableEvent.UNKNOWN
        }
    } catch (e: Exception) {
        TrackableEvent.UNKNOWN
    }
}


fun Map<String, Any?>.shouldCache(): Boolean {
    // Only the String "true" or the Boolean true count; "TRUE" or 1 give false.
    return "true" == this["cache"] || true == this["cache"]
}




fun Map<String, *>.toStringMap(): Map<String, String> {
    return this.mapValues {
        it.value?.toString() ?: ""
    }
}
