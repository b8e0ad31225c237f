/*
 * Reports a Firebase event when a listing view arrives with an entry source of 0 for a profile
 * type whose paging cache has reached page 1. The tracker accepts only listing_view events and
 * reads the entry source and profile type from the event data.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.FirebaseTracking

class ListingMonitoringTracker(
        executors: AppExecutors,
        private val pageRepo: ProfilePagingCache
) : BaseTracker(executors) {

    override val trackerName: String = "ListingMonitoringTracker"

    override fun canHandle(data: Map<String, *>): Boolean {
        return data.getEventType()==TrackableEvent.listing_view
    }

    override fun send(data: Map<String, *>): Boolean {
        var tracked = false
        try {
            // A missing or differently typed value throws here, and the catch turns that into a
            // false result with nothing sent.
            val ENTRY_SOURCE = data["ENTRY_SOURCE"] as Int
            val profileTypeConstants = data["profile_type"] as ProfileTypeConstants
            if (ENTRY_SOURCE == 0 && pageRepo.hasReachedPage(profileTypeConstants, 1)) {
                FirebaseTracking.trackEvent("notification_invalidation")
                tracked = true
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return tracked
    }
}
