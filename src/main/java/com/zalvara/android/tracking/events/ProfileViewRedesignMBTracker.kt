/*
 * Sends profile view and connect-related events to a Snowplow-style tracker under a fixed profile
 * view schema. Unlike the banner and rating trackers, it applies no null filtering: missing event
 * fields are replaced by defaults, and a null memberlogin stays in the payload. When no member
 * record exists, send returns false and the event is not cached.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class ProfileViewRedesignMBTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : BaseTracker(executors) {
    companion object {
        private val supportedEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.profile_view_zalvara_chat,
            TrackableEvent.profile_view_whatsapp,
            TrackableEvent.profile_view_call,
            TrackableEvent.profile_view_call_with_connect,
            TrackableEvent.profile_view_photos_upload_by_request,
            TrackableEvent.profile_view_phone_upload_by_request,
            TrackableEvent.profile_view_add_astro_details,
            TrackableEvent.profile_view_add_family_details
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    override val trackerName: String
        get() = "ProfileViewRedesignMBTracker"

    override fun send(data: Map<String, Any?>): Boolean {
        // An absent referrer, location or profile id becomes an empty string and an absent
        // position becomes -1, so these keys are always present in the payload.
        val referrer = data["evt_ref"] ?: ""
        val location = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1

        val account = memberRepo.getMemberData()
        return if (account != null) {

            // The payload nests member attributes under member, includes a constant campaigns map,
            // and reports the event type as event_name.
            val payload = mapOf(
                "event_location" to location,
                "event_referrer" to referrer,
                "memberlogin" to account.account?.memberlogin,
                "member" to mapOf(
                    "premium" to account.account.isPremium,
                    "nri" to account.location.isNriplus,
                    "gender" to account.basic.gender
                ),
                "profileid" to profileId,
                "position" to position,
                "platform" to "android",
                "event_name" to data.getEventType().toString(),
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.1.2",
                "campaigns" to mapOf(
                    "CA000415" to ExperimentBucket.B.toString()
                )
            )

            // A new tracker is created for each event using the member's login, and the event is
            // wrapped as self-describing JSON under the schema URI given inline.
            TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), account.account?.memberlogin)
                .track(
                    SelfDescribing
                        .builder()
                        .eventData(
                            SelfDescribingJson(
                                "iglu:com.zalvara/profile_view_redesign_tracking/jsonschema/2-0-0",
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
