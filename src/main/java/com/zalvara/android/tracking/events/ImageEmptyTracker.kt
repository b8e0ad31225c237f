/*
 * Logs an image_empty Firebase event whose name carries the experiment bucket, and uses none of
 * the fields in the event map.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.FirebaseTracking

class ImageEmptyTracker(
    executors: AppExecutors,
    private val trackingConnectExperiment: ExperimentBucket
) : BaseTracker(executors) {
    override val trackerName: String
        get() = "ImageEmptyTracker"

    companion object {
        private val supportedEvents = listOf(TrackableEvent.image_empty)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = supportedEvents.contains(data.getEventType())

    override fun send(data: Map<String, Any?>): Boolean {
        // Always reports success, so when shouldCache allows it BaseTracker caches the map and
        // skips any identical map that arrives later.
        FirebaseTracking.trackEvent("image_empty_$trackingConnectExperiment")
        return true
    }
}
