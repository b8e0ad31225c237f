package com.zalvara.android.di.tracking

import com.zalvara.android.tracking.EventHandler
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.tracking.shouldCache
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

/**
 * Sends the steps of hiding or deleting the account to Snowplow: the outcomes (profile hidden,
 * profile deleted) go at once through the realtime tracker, the other steps with the batch. An
 * event that asks for caching is sent once.
 */
class ProfileDeleteTracker(
    private val cache: CacheStore,
    private val batchTracker: SnowPlowBatchTracker,
    private val realtimeTracker: SnowPlowRealtimeTracker
) : EventHandler {

    override fun canHandle(eventData: Map<String, Any?>): Boolean =
        eventData.getEventType() == TrackableEvent.accout_deletion

    override fun invoke(eventData: Map<String, Any?>) {
        val caching = eventData.shouldCache()
        if (caching && cache.contains(eventData)) return
        val payload = eventData - EVENT_TYPE - CACHE
        when (eventData[ACTION]?.toString()) {
            AccountDeleteTrackingActions.profile_hidden.name,
            AccountDeleteTrackingActions.profile_deleted.name ->
                realtimeTracker.track(Schema.profile_deletion, payload)
            else -> batchTracker.track(Schema.profile_deletion, payload)
        }
        if (caching) cache.add(eventData)
    }

    private companion object {
        const val EVENT_TYPE = "event_type"
        const val CACHE = "cache"
        const val ACTION = "action"
    }
}
