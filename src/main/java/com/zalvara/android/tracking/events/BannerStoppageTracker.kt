/*
 * Sends app banner events to a Snowplow-style self-describing tracker, but only when a member
 * record is available. canHandle accepts the single supported event type. send runs from
 * BaseTracker.invoke on the network executor and merges selected fields of the event map with
 * fixed device and build context into one payload. When send returns false, BaseTracker does not
 * add the event to its sent cache, so the same map can be tried again later.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class BannerStoppageTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : BaseTracker(executors) {
    companion object {
        private val supportedEvents = listOf(TrackableEvent.app_banner)
    }

    override val trackerName: String
        get() = "BannerStoppageTracker"

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    override fun send(data: Map<String, Any?>): Boolean {
        val account = memberRepo.getMemberData()

        // With no stored member data nothing is tracked and false is returned.
        return if (account != null) {
            val context = mapOf(
                "memberlogin" to account.account?.memberlogin,
                "platform" to "android",
                "event_name" to data.getEventType().toString(),
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.1.2",
                "version_code" to 75,
                "build_type" to "release",
                "flavor" to "sikh"
            )

            // Map plus keeps the right-hand value when keys clash, so context values would win;
            // here the two key sets do not overlap.
            val eventData = mapOf(
                "state" to data["state"],
                "type" to data["type"],
                "landing" to data["landing"],
                "promo_name" to data["promo_name"],
                "uuid" to data["uuid"],
                "login_count" to data["login_count"],
                "campaign_id" to data["campaign_id"],
            ) + context

            // Absent fields are dropped rather than sent as null; for example, an event without
            // campaign_id produces a payload with no campaign_id key.
            val payload = eventData.filterValues { it != null }
            logDebug("track: $payload")

            val schema = Schema.app_banner_tracking.mapSchema()
            TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), account.account?.memberlogin)
                .track(
                    SelfDescribing
                        .builder()
                        .eventData(
                            SelfDescribingJson(
                                schema,
                                payload
                            )
                        )
                        .build()
                )

            true
        } else {
            false
        }
    }
}
