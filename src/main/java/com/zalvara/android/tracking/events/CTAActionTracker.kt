/*
 * Reports connect and connect_confirmed events to Firebase, tagging each with the member's
 * experiment bucket. Members in bucket O get nothing sent, and send returns false for them, so
 * BaseTracker does not cache the event.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import android.os.Bundle
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.FirebaseTracking

class CTAActionTracker(
    executors: AppExecutors,
    private val trackingConnectExperiment: ExperimentBucket,
) : BaseTracker(executors) {
    companion object {
        private val supportedEvents = listOf(TrackableEvent.connect, TrackableEvent.connect_confirmed)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    override val trackerName: String
        get() = "CTAActionTracker"

    override fun send(data: Map<String, Any?>): Boolean {
        return if (trackingConnectExperiment != ExperimentBucket.O) {

            val payload = Bundle()
            val referrer = data["evt_ref"] as String?
            val location = data["evt_loc"] as String?

            payload.putString("evt_ref", referrer)
            payload.putString("evt_loc", location)
            // A missing referrer or location appears as the text null in this slash-joined string,
            // next to the device maker and model.
            payload.putString("payload", "${referrer}/${location}/${Build.MANUFACTURER}/${Build.MODEL}")

            // The Firebase event name is the event type, then an underscore, then the bucket's
            // string form.
            val name = "${data.getEventType()}_${trackingConnectExperiment}"
            FirebaseTracking.trackEvent(name, payload)

            true
        } else {
            false
        }
    }
}
