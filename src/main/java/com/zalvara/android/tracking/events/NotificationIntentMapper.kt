/*
 * Builds a mutable map from intent extras, keyed by the names NCTracker reads.
 */
package com.zalvara.android.tracking.events

import android.content.Intent
import com.zalvara.android.tracking.TrackableEvent

/**
 * Maps the extras of a notification intent to [TrackableEvent.notification_opened] tracking data.
 */
object NotificationIntentMapper {

    fun toTrackingData(intent: Intent): Map<String, Any?> = HashMap<String, Any?>().apply {
        // getStringExtra returns null for a missing extra, so these entries may hold null.
        // Amplified defaults to false.
        put("type", intent.getStringExtra("type"))
        put("pid", intent.getStringExtra("pid"))
        put("tid", intent.getStringExtra("tid"))
        put("amplified", intent.getBooleanExtra("amplified", false))
        put("cache", true.toString())
        put("event_type", TrackableEvent.notification_opened)
    }
}
