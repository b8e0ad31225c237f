package com.zalvara.android.di.tracking

/**
 * The events that a tracker has sent while caching was asked for, compared by value, so that the
 * same event is not sent twice while the store lives.
 */
class CacheStore {

    private val sent = mutableListOf<Map<String, Any?>>()

    fun contains(data: Map<String, Any?>): Boolean = synchronized(sent) { sent.contains(data) }

    fun add(data: Map<String, Any?>) {
        synchronized(sent) { sent.add(data) }
    }
}
