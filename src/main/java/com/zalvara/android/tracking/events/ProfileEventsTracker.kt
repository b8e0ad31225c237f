/*
 * Sends real-time profile events through the true view tracker for a fixed set of event types,
 * including UNKNOWN. The action name comes from the action key, or from event_type when action is
 * absent, and mapEventName normalises it before sending. Events whose name does not map are
 * dropped, yet send still returns true. A false result means a required key was missing.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking

class ProfileEventsTracker(
        private val snowPlowRealtimeTracker: TrueViewTracking,
        executors: AppExecutors
) : BaseTracker(executors) {

    override val trackerName: String = "ProfileEventsTracker"

    override fun canHandle(data: Map<String, *>): Boolean {
        return when(data.getEventType()) {
            TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_options,
            TrackableEvent.profile_view_shid_search,
            TrackableEvent.profile_view_to_bottom,
            TrackableEvent.profile_view_mailer,
            TrackableEvent.profile_view_notification,
            TrackableEvent.profile_view_dr,
            TrackableEvent.profile_view_surprise_me,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.write_message,
            TrackableEvent.view_contact,
            TrackableEvent.UNKNOWN -> true

            else -> false
        }
    }

    override fun send(data: Map<String, *>): Boolean {
        // A null or absent value returns false, but a non-null value of another type throws, and
        // nothing here catches it.
        val profileId = data["profile_id"] as String? ?: return false
        // This cast is non-null, so it throws when both keys are missing. It also runs before the
        // evt_ref and evt_loc checks.
        val actionName = (data["action"] ?: data["event_type"]) as String
        val evtRef = data["evt_ref"] as String? ?: return false
        val evtLoc = data["evt_loc"] as String? ?: return false
       val normalisedEventName = mapEventName(actionName)

        if(normalisedEventName != null) {
            snowPlowRealtimeTracker.track(evtLoc, evtRef, normalisedEventName, profileId)
        }
        return true
    }

    /** Maps an action name to the event name sent to the tracker, or null if it is not tracked. **/
    private fun mapEventName(name: String): String? {
        // Names in the first group pass through unchanged, and four shorthand names are renamed.
        // For example, "shortlist" becomes "shortlisted" and "block" becomes "profile_blocked".
        // Matching is case-sensitive, so "Shortlist" returns null.
        return when(name) {
            "profile_view_from_list",
             "search",
             "update_profile",
             "profile_view_dr",
            "profile_view_surprise_me",
            "profile_view_notification",
            "horoscope_view",
             "album_view",
             "chat",
             "whatsapp",
             "write_message",
             "profile_list_down",
             "profile_verification_badge",
             "profile_about_me",
            "scroll_past",
            "new_match_connect_attempt",
            "photo_request",
            "you_her_view",
            "profile_blocked",
            "profile_ignored",
            "profile_report",
            "profile_view_shid_search",
            "profile_view_to_bottom",
            "profile_view_mailer",
            "matches_card_image_swipe",
            "Accept_Success",
            "profile_scroll",
            "scroll_view",
            "profile_view_on_next",
            "profile_view_on_swipe",
            "shortlisted",
            "view_contact",
            "submit" -> name
             "shortlist" -> "shortlisted"
             "dont_show_again" -> "profile_ignored"
             "block" -> "profile_blocked"
             "report" -> "profile_report"
            else -> {
                // Any name not listed yields null, so send skips the tracker for it.
                null
            }
        }
    }
}
