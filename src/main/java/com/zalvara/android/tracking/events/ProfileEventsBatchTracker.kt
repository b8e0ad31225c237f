/*
 * Forwards view_contact and write_message events to the viewed/unviewed batch tracker, together
 * with the preference helper. The event data is converted to a string map, and four keys are
 * required. If any of them is missing, nothing is tracked and the result is false.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.tracking.toStringMap
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking

class ProfileEventsBatchTracker(
        private val snowPlowBatchTracker: ViewedUnviewedBatchTracking,
        private val prefUtils : PreferenceUtil,
        executors: AppExecutors
) : BaseTracker(executors) {

    override val trackerName: String = "ProfileEventsBatchTrack"

    override fun canHandle(data: Map<String, *>): Boolean {
        return when(data.getEventType()) {
            TrackableEvent.view_contact,
            TrackableEvent.write_message -> true
            else -> false
        }
    }

    override fun send(data: Map<String, *>): Boolean {
        val stringData = data.toStringMap()
        val profileId = stringData["profile_id"] ?: return false
        val eventName = stringData["event_type"] ?: return false
        // This key is required even though only profile_id, event_type and evt_loc are passed to
        // the tracker, with evt_loc as the action name.
        stringData["evt_ref"] ?: return false
        val actionName = stringData["evt_loc"] ?: return false

        snowPlowBatchTracker.track(prefUtils, actionName, profileId, eventName)
        return true
    }

}
