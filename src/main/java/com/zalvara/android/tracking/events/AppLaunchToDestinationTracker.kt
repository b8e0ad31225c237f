/*
 * Sends app-launch-to-destination timing events to Snowplow as self-describing JSON. canHandle
 * admits only the app_launch_to_destination type, and the cache check and the already-sent check
 * both look at the event name alone. send copies name, duration and refresh from the event, then
 * adds fixed platform and build fields and the member login. It drops null values and tracks the
 * payload under schema version 2-0-0.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class AppLaunchToDestinationTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2
) : BaseTracker(executors) {

    companion object {
        val SUPPORTED_EVENTS = listOf(
            TrackableEvent.app_launch_to_destination,
        )
    }

    // Only the event name decides whether an event counts as already sent
    override fun addToCache(data: Map<String, Any?>) {
        super.addToCache(data.filterKeys { it == "name" })
    }

    override val trackerName = "ALTDTracker"

    override fun isAlreadySent(data: Map<String, Any?>): Boolean {
        // Keeps the same filter as addToCache, so a lookup compares the same single key that was
        // cached.
        return super.isAlreadySent(data.filterKeys { it == "name" })
    }

    override fun canHandle(data: Map<String, Any?>) = data.getEventType() in SUPPORTED_EVENTS

    /**
     * Returns true once the event is handed to the tracker; the only way it fails is a thrown
     * exception.
     */
    override fun send(data: Map<String, Any?>): Boolean {
        // Is null when no member data or account is stored; that null then goes to createTracker
        // as well.
        val memberId = memberRepo.getMemberData()?.account?.memberlogin
        val map = mapOf(
            "name" to data["name"],
            "duration" to data["duration"],
            "refresh" to data["refresh"],
        ).run {
            this + mapOf(
                "platform" to "android", "os_version" to Build.VERSION.SDK_INT,
                "version_name" to "9.1.2",
                "version_code" to 75,
                "env" to "release/sikh"
            )
        }.run {
            this + mapOf("memberlogin" to memberId)
        }.filterValues { it != null }
        logDebug("track: $map")
        val builder = SelfDescribingJson(
            "iglu:com.zalvara/AppLaunchToDestination/jsonschema/2-0-0",
            map
        )
        // A tracker is created on every send, keyed by the member id resolved above.
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberId)
            .track(SelfDescribing.builder().eventData(builder).build())
        return true
    }
}
