package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.shouldCache

abstract class BaseTracker(private val executors: AppExecutors) : EventHandler {
    protected abstract val trackerName: String

    /**
     * Holds every map sent while caching was on, so an equal map (compared by value through
     * contains) is never sent again while this tracker lives; it is never trimmed.
     */
    private val sentCache = mutableListOf<Map<String, Any?>>()

    // Debug messages are only built, never written out
    protected fun logDebug(message: String) {
    }

    protected open fun addToCache(data: Map<String, Any?>) {
        logDebug("tracking complete, adding to cache $data")
        sentCache.add(data)
    }

    protected open fun isAlreadySent(data: Map<String, Any?>): Boolean {
        val sent = sentCache.contains(data)
        logDebug("already sent to server: $sent $data")
        return sent
    }

    protected fun shouldSend(data: Map<String, Any?>): Boolean {
        val alreadySent = isAlreadySent(data)
        return !alreadySent
    }

    //return true if the event was tracked
    @Throws(InterruptedException::class)
    abstract fun send(data: Map<String, Any?>): Boolean

    override fun invoke(data: Map<String, Any?>) {
        // Each event runs on the network executor, so invoke returns at once and the
        // sent/cached check happens later, off the caller's thread.
        executors.networkIO().execute {
            if (shouldSend(data)) {
                // Any exception from send, including an InterruptedException, counts as not sent,
                // so the event is neither cached nor retried.
                val sent = try {
                    send(data)
                } catch (ignored: Exception) {
                    false
                }
                if (sent) {
                    // Only events that opt in are remembered; the rest may be sent again if
                    // dispatched again.
                    if (data.shouldCache()) {
                        addToCache(data)
                    } else {
                        logDebug("tracking complete, cache disabled $data")
                    }
                } else {
                    logDebug("tracking failed $data")
                }
            }
        }
    }
}
