/*
 * Turns each kind of meet VOIP tracker data into a flat map and sends it to SnowPlowKafkaTracker
 * under a schema chosen by its subtype. Every event starts from the shared member and device
 * fields produced once by MeetVoipPayloadGenerator. The event-specific fields are then added on
 * top. Call events also look up the member's membership name through the member repository when
 * the event is sent.
 */
package com.zalvara.android.meet.tracking

import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.CallRatingTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.CallTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.DuringCallTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.MeetSettingTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.PermissionBannerTrackerData
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData.VOIPMiscellaneousTrackerData
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MeetVoipTracker(
    private val snowPlowTracker: SnowPlowKafkaTracker,
    private val payloadGenerator: MeetVoipPayloadGenerator,
    private val memberRepo: MemberRepository2
) {

    // Fields shared by every VOIP event, built once on first use
    private val commonPayload by lazy { payloadGenerator.buildCommonPayload() }

    /**
     * Each subtype selects its own schema and extra keys, so adding a subtype to the sealed class
     * also needs a branch here.
     */
    fun track(trackerData: MeetVoipTrackerData) {
        when (trackerData) {
            is CallRatingTrackerData -> {
                // Map plus keeps the left map's keys and lets the right map win on a clash. None
                // of the keys here clash with the common fields, so the result is just the union
                // of both maps.
                val voipData = commonPayload + mapOf(
                    "event" to trackerData.event,
                    "profileid" to trackerData.profileId,
                    "stars" to trackerData.stars,
                    "problems" to trackerData.problems
                )
                snowPlowTracker.track(Schema.voip_call_rating, voipData)
            }
            is CallTrackerData -> {
                // This becomes an empty string when the member data, the account or the display
                // name is null, so the key is always present.
                val memberShip = memberRepo.getMemberData()?.account?.membershipDisplayName?:""
                val voipData = commonPayload + mapOf(
                    "event" to trackerData.event,
                    "profileid" to trackerData.profileId,
                    "membership" to memberShip
                )
                snowPlowTracker.track(Schema.voip_call, voipData)
            }
            is DuringCallTrackerData -> {
                val voipData = commonPayload + mapOf(
                    "event" to trackerData.event,
                    "profileid" to trackerData.profileId,
                    "callid" to trackerData.callId,
                    "duration" to trackerData.duration
                )
                snowPlowTracker.track(Schema.voip_during_call, voipData)
            }
            is MeetSettingTrackerData -> {
                // Settings, permission-banner and miscellaneous events carry only the event name,
                // which is copied as is. For settings data that event can be null, since its field
                // is nullable.
                val voipData = commonPayload+ mapOf(
                    "event" to trackerData.event
                )
                snowPlowTracker.track(Schema.voip_privacy_setting, voipData)
            }
            is PermissionBannerTrackerData-> {
                val voipData = commonPayload+ mapOf(
                    "event" to trackerData.event
                )
                snowPlowTracker.track(Schema.voip_permission_banner, voipData)
            }
            is VOIPMiscellaneousTrackerData-> {
                val voipData = commonPayload+ mapOf(
                    "event" to trackerData.event
                )
                snowPlowTracker.track(Schema.voip_miscellaneous, voipData)
            }
        }
    }
}
