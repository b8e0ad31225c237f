/*
 * Sealed base for tracking events that holds the source, event name and track name; subclasses
 * must supply getSource.
 */
package com.zalvara.android.service.tracking

sealed class TrackingEvent constructor(private val source: String, private val eventName: String, private val trackName: String) {

    open fun getEventName(): String {
        return eventName
    }

    open fun getTrackName(): String {
        return trackName
    }

    abstract fun getSource(): String
}
