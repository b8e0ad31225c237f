/*
 * Sends app rating events to a Snowplow-style tracker with the via, rating and feedback fields
 * plus fixed build context. It needs no member record: the login is looked up but may be null, and
 * send always reports success.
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

class RatingTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : BaseTracker(executors) {
    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    companion object {
        private val supportedEvents = listOf(TrackableEvent.app_rating_tracking)
    }

    override val trackerName: String
        get() = "RatingTracker"

    override fun send(data: Map<String, Any?>): Boolean {
        val account = memberRepo.getMemberData()
        // This is null when there is no member data or no account, and the filter below then drops
        // memberlogin from the payload.
        val memberLogin = account?.account?.memberlogin

        val user = mapOf("memberlogin" to memberLogin)

        val context = mapOf<String, Any?>(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.1.2",
            "version_code" to 75,
            "build_type" to "release",
            "flavor" to "sikh",
        )

        // Later maps would win key clashes in plus, but the three parts use distinct keys. Null
        // fields are removed next, so a rating with no feedback sends no feedback key.
        val eventData = mapOf(
            "via" to data["via"],
            "rating" to data["rating"],
            "feedback" to data["feedback"],
        ) + context + user

        val payload = eventData.filterValues { it != null }
        logDebug("track: $payload")
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLogin)
            .track(SelfDescribing.builder().eventData(SelfDescribingJson("iglu:com.zalvara/app_rating_tracking/jsonschema/1-0-0", payload)).build())

        return true
    }
}
