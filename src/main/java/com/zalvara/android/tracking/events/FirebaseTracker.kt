/*
 * Forwards a fixed list of event types to Firebase as named events, along with any event whose
 * event_type is matches_card_image_swipe. send takes the event name from action and falls back to
 * event_type. It attaches profile_id and extras only when they are present.
 */
package com.zalvara.android.tracking.events

import android.os.Bundle
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.FirebaseTracking

class FirebaseTracker(executors: AppExecutors) : BaseTracker(executors) {
    companion object {
        private val supportedEvents = listOf(
            TrackableEvent.profile_options,
            TrackableEvent.relation_cta,
            TrackableEvent.matches_card_type,
            TrackableEvent.testing,
            TrackableEvent.exceptions,
            TrackableEvent.app_rating,
            TrackableEvent.contextual_photo_upload,
            TrackableEvent.onboarding_interest_old,
            TrackableEvent.onboarding_interest,
            TrackableEvent.reg_photo_upload,
            TrackableEvent.retry_photo_upload,
            TrackableEvent.add_photo_later,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.stoppage_photo_upload,
            TrackableEvent.rog_id_proof,
            TrackableEvent.number_verification,
            TrackableEvent.in_app_update,
            TrackableEvent.number_verification,
            TrackableEvent.photos_upload_count,
            TrackableEvent.battery_optimization,
            TrackableEvent.selfie_verification,
            TrackableEvent.login,
            TrackableEvent.login_via_homescreen,
            TrackableEvent.dr_photo_upload
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType()) || data["event_type"] == "matches_card_image_swipe"

    override val trackerName: String
        get() = "FirebaseTracker"

    override fun send(data: Map<String, Any?>): Boolean {
        val profileId = data["profile_id"] as String?
        var eventName = data["action"] ?: data["event_type"]

        // With neither action nor event_type set there is no name, so send returns false and
        // BaseTracker leaves the event uncached.
        return if (eventName != null) {
            // App rating events are named by action followed directly by evt_ref: action "rated"
            // and evt_ref "home" give "ratedhome", and a null evt_ref appends the text null. A
            // missing or non-String action throws, which BaseTracker.invoke catches and treats as
            // a failed send.
            if (TrackableEvent.app_rating.toString() == data["event_type"]) {
                eventName = data["action"] as String + data["evt_ref"]
            }

            // extras must already be a String or null; any other type makes this cast throw.
            val extras = data["extras"] as String?
            FirebaseTracking.trackEvent(
                eventType = eventName as String,
                bundle = Bundle().apply {
                    profileId?.let {
                        putString("profile_id", it)
                    }

                    extras?.let {
                        putString("extras", it)
                    }
                }
            )
            true
        } else {
            false
        }
    }
}
