/*
 * Checks the Map readers used on event data. getEventType takes a TrackableEvent or its name under
 * event_type and falls back to UNKNOWN for an unknown name, another type or a missing key.
 * shouldCache accepts the string "true" or Boolean true. toStringMap turns values into strings,
 * with null becoming empty.
 */
package com.zalvara.android.tracking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapExtensionsTest {

    @Test
    fun eventTypeCacheFlagAndStringValuesAreReadFromEventData() {
        assertEquals(TrackableEvent.login, mapOf("event_type" to TrackableEvent.login).getEventType())
        assertEquals(TrackableEvent.app_rating, mapOf("event_type" to "app_rating").getEventType())
        assertEquals(TrackableEvent.UNKNOWN, mapOf("event_type" to "no_such_event").getEventType())
        assertEquals(TrackableEvent.UNKNOWN, mapOf("event_type" to 3).getEventType())
        assertEquals(TrackableEvent.UNKNOWN, emptyMap<String, Any?>().getEventType())

        assertTrue(mapOf("cache" to "true").shouldCache())
        assertTrue(mapOf("cache" to true).shouldCache())
        assertFalse(mapOf("cache" to "yes").shouldCache())
        assertFalse(mapOf("cache" to null).shouldCache())

        assertEquals(mapOf("a" to "1", "b" to ""), mapOf("a" to 1, "b" to null).toStringMap())
    }
}
