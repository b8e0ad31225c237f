/*
 * Records screen events to a Snowplow-style tracker. Each event combines the screen name and type
 * from the event map with the app session uuid, device context and the member login when known.
 * send always returns true, so BaseTracker never retries a screen event, and with caching enabled
 * it skips an identical map that arrives later.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.AppSession
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.tracking.trackers.framework.ScreenTrackType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class ScreenTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : BaseTracker(executors) {
    companion object {
        private val supportedEvents = listOf(TrackableEvent.screen_tracking)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    override val trackerName: String
        get() = "ScreenTracker"

    override fun send(data: Map<String, Any?>): Boolean {
        val account = memberRepo.getMemberData()
        val memberLogin = account?.account?.memberlogin

        val user = mapOf("memberlogin" to memberLogin)

        val context = mapOf<String, Any?>(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.1.2",
        )

        // The event's name field is sent as screen, and a missing type defaults to the string form
        // of the CREATED screen track type.
        val eventData = mapOf(
            "screen" to data["name"],
            "type" to (data["type"] ?: ScreenTrackType.CREATED.toString()),
            "uuid" to AppSession.instance.uuid,
        ) + context + user

        // Nulls, such as a missing screen name or login, are left out of the payload rather than
        // sent.
        val payload = eventData.filterValues { it != null }
        logDebug("track: $payload")
        // Each call builds its tracker with the current login, which is null when no member data
        // is stored.
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLogin)
            .track(
                SelfDescribing
                    .builder()
                    .eventData(
                        SelfDescribingJson(
                            "iglu:com.zalvara/AppScreenTracking2/jsonschema/1-0-0",
                            payload
                        )
                    )
                    .build()
            )

        return true
    }
}
