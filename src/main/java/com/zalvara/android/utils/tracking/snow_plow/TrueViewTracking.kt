/*
 * Sends true-view events through the realtime tracker, but only when the stored experiment info
 * gives "B" as the track-event position. Both track overloads read the member id, check that gate,
 * build the same flat key/value map and emit it under the true_view schema. The first overload
 * only differs by unpacking location and source from an EventTrackingData. Each payload carries a
 * fixed app version literal and the session id read from preferences when the map is built.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.constants.AppConstants

class TrueViewTracking(preferenceHelper: AppPreferenceHelper) : SnowPlowRealtimeTracker(preferenceHelper) {
    companion object {
        const val TIME_FOR_SCROLL_VIEWED_MILLIS= 5000
        const val TIME_FOR_SCROLL_PASSED_MILLIS = 1000
    }

    private fun canTrack(): Boolean {
        val experimentItem = preferenceHelper.getExperimentInfo()
        val experimentPosition = experimentItem.experimentTrackEvent
        // The comparison is case-sensitive and accepts null, so a null or lowercase "b" position
        // turns tracking off.
        return "B".equals(experimentPosition)
    }


    /**
     * Referrer comes before location here, while the map lists them the other way round, so
     * callers must keep this argument order or the two values swap keys.
     */
    private fun getMap(memberLogin: String, eventReferrence: String, eventLoc: String, eventType: String, profileId: String): Map<String, Any> {
        return mapOf(
            "memberlogin" to memberLogin,
            "profileid" to profileId,
            "event_referrer" to eventReferrence,
            "event_location" to eventLoc,
            "platform" to AppConstants.OS,
            "event_name" to eventType,
            "app_version" to "9.1.2",
            "session_id" to preferenceHelper.sessionId
        )
    }


    private fun print(eventLoc: String, eventReferrence: String, eventType: String, profileId: String) {
    }

    fun track(eventJourney: EventTrackingData,
              eventType: String, profileId: String) {
        // The member id is read before the gate, so it is fetched even when nothing is sent.
        val memberId = preferenceHelper.getMemberId()
        if (canTrack()) {
            print(eventJourney.eventLocation, eventJourney.eventSource, eventType, profileId)
            val map = getMap(
                memberId,
                eventJourney.eventSource,
                eventJourney.eventLocation,
                eventType,
                profileId
            )
            emit(Schema.true_view, preferenceHelper.getMemberId(), map)
        }
    }

    fun track(eventLoc: String, eventReferrence: String, eventType: String, profileId: String) {
        val memberId = preferenceHelper.getMemberId()
        if (canTrack()) {
            print(eventLoc, eventReferrence, eventType, profileId)
            val map = getMap(memberId, eventReferrence, eventLoc, eventType, profileId)
            emit(Schema.true_view, preferenceHelper.getMemberId(), map)
        }
    }


}
