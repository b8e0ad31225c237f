/*
 * Sends Zalvara Meet analytics events through the track(schema, map) method inherited from
 * SnowPlowKafkaTracker, with one schema per method. Most payloads carry the member login read from
 * the preference helper, plus a profile id and an event label. trackCallQualityReason sends a
 * separate event for each reason, and trackStartAttempt overrides the status for members who are
 * not premium.
 */
package com.zalvara.android.ui.chat

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MeetEventTracker(private val appPreferenceHelper: IPreferenceHelper) : SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * Payload used only by trackInCallBeat. It is the only one here that includes call_id.
     */
    private fun buildMemberParams(profileId: String, event: String, callId: String) = mapOf(
        "memberlogin" to appPreferenceHelper.getMemberLogin(),
        "profileid" to profileId,
        "call_id" to callId,
        "event" to event
    )

    fun trackBlockPostMeet(profileId: String) {
        track(Schema.zalvara_meet_attempt_to_block_post_meet, mapOf(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "profileid" to profileId,
            "event" to "block_profile_post_meet"
        ))
    }

    fun trackCallQualityReason(reason: List<String>){
        // Sends one event per entry. An empty list sends nothing, and duplicate reasons are each
        // sent.
        for (r in reason){
            track(Schema.zalvara_meet_call_quality_reason, mapOf(
                "bad_quality_reason" to r
            ))
        }
    }

    fun trackInCallBeat(profileId: String, event: String, callId: String){
          track(Schema.zalvara_meet_in_call_tracking_beat, buildMemberParams(profileId, event,callId))
    }

    fun trackDeniedPermissions(permissions : List<String>){
        track(Schema.zalvara_meet_denied_permission_tracking_beat, mapOf(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "denied_tracking" to permissions.toString()
        ))
    }

    fun trackStartAttempt(profileId: String, status: String, eventName: String = "start_zalvara_meet") {
        // For example, a non-premium member with status "busy" is reported as "free_member", while
        // a premium member keeps "busy".
        val resolvedStatus = if (!appPreferenceHelper.isMemberPremium()) "free_member" else status
        track(Schema.zalvara_meet_attempt_to_start_tracking_beat, mapOf(
             "memberlogin" to appPreferenceHelper.getMemberLogin(),
             "profileid" to profileId,
             "event" to eventName,
             "status" to resolvedStatus
        ))
    }
}
