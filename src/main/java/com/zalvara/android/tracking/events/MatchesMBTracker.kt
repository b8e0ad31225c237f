/*
 * Sends a self-describing analytics event for matches card interactions, built from the event data
 * and the current member's account, location and basic details. Five event types are accepted, and
 * each accepted event goes to a tracker created for the member's login. Without member data
 * nothing is sent and the result is false.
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

class MatchesMBTracker(
        executors: AppExecutors,
        private val memberRepo: MemberRepository2,
        private val profileCardExpActual: ExperimentBucket
) : BaseTracker(executors) {

    override val trackerName: String = "MatchesMBTracker"

    companion object{
         private val TRACKED_EVENTS = listOf(
                TrackableEvent.connect,
                TrackableEvent.connect_confirmed,
                TrackableEvent.matches_card_viewed,
                TrackableEvent.profile_view_from_list,
                TrackableEvent.MARK_AS_VIEWED
        )
    }

    override fun canHandle(data: Map<String, *>) : Boolean{
        return data.getEventType() in TRACKED_EVENTS
    }

    override fun send(data: Map<String, *>) : Boolean{
        // Absent keys fall back to an empty string, and position falls back to -1, so the payload
        // always carries these four fields.
        val evtRef = data["evt_ref"] ?: ""
        val evtLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        val memberData = memberRepo.getMemberData()

        // Member data is read from the repository at send time. When it is null, the else branch
        // returns false and no event is built.
        if(memberData != null) {
             val event = mapOf(
                    "event_location" to evtLoc,
                    "event_referrer" to evtRef,
                    "memberlogin" to memberData.account.memberlogin,
                    "member" to mapOf(
                            "premium" to memberData.account.isPremium,
                            "nri" to memberData.location.isNriplus,
                            "gender" to memberData.basic.gender
                    ),
                    "profileid" to profileId,
                    "position" to position,
                    "platform" to "android",
                    "event_name" to data.getEventType().toString(),
                    "os_version" to Build.VERSION.SDK_INT,
                    "app_version" to "9.1.2",
                    "campaigns" to mapOf(
                            "CA000324" to profileCardExpActual.toString()
                    )
            )


            // A tracker is requested on each call with the member's login, and the event is
            // wrapped in the schema named here.
            TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberData.account.memberlogin)
                    .track(
                            SelfDescribing.builder().eventData(SelfDescribingJson("iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0", event)).build())

            return true
        }
        else
            return false
    }

}
