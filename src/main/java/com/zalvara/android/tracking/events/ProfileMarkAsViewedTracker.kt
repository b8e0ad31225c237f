/*
 * Reports a viewed profile to the profile API, but only when the locally stored contact status
 * allows marking. send blocks the calling thread and waits up to 30 seconds for the DAO to emit a
 * non-null row for the profile id. It then builds an EventBody from the event's string fields and
 * that row's contact status, and posts it under the member id from preferences. A missing
 * profile_id, a timeout, an ineligible profile, a non-success status or any exception makes it
 * return false.
 */
package com.zalvara.android.tracking.events

import android.os.Build
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.di.EncodedValueStore
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.network.service.ProfileApi
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.tracking.toStringMap
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class ProfileMarkAsViewedTracker(
    private val profileDao: ProfileDao,
    executors: AppExecutors,
    private val api: ProfileApi,
    private val prefs: IPreferenceHelper,
) : BaseTracker(executors) {

    override val trackerName = "ProfileMAVSoa"

    override fun canHandle(data: Map<String, Any?>) = data.getEventType() == TrackableEvent.MARK_AS_VIEWED

    override fun send(data: Map<String, Any?>): Boolean {
        // A missing or null profile_id returns false before any waiting or network call.
        val profileId = data["profile_id"] ?: return false
        // runBlocking holds the caller's thread until the wait and the request end, up to 30
        // seconds for the wait alone.
        return runBlocking {
            try {
                // Only profiles eligible for marking are reported. The profile's row may be stored
                // only once its page has fetched it, so it is awaited, but no longer than that
                // fetch may take; a profile never stored is not reported.
                val markAsViewedLocal = withTimeoutOrNull(STORED_PROFILE_WAIT_MILLIS) {
                    profileDao.observeContactStatus(profileId.toString()).filterNotNull().first()
                }?.takeIf { it.isEligibleForMarking() } ?: return@runBlocking false
                val markAsViewedReq = buildEventBody(data.toStringMap(), markAsViewedLocal)
                val memberId = prefs.getMemberId()
                // Only Status.SUCCESS counts; any other status on the response yields false.
                val success = api.markAsViewed(memberId, markAsViewedReq).takeIf { it.status == Status.SUCCESS } != null
                success
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Missing evt_ref, evt_loc or profile_id become empty strings rather than nulls in the
     * payload.
     */
    private fun buildEventBody(data: Map<String, String>, markData: MarkAsViewedData) =
        DataHolder(
            data["evt_ref"] ?: "", data["evt_loc"] ?: "",
            data["profile_id"] ?: "", markData.contactStatus
        ).run {
            build(this)
        }

    data class DataHolder(
        val eventRef: String?, val eventLoc: String?, val profileId: String?, val contactStatus: String?
    )

    companion object {
        /** The network client's timeout: how long the page's own fetch of the profile may take. */
        private const val STORED_PROFILE_WAIT_MILLIS = 30_000L

        /**
         * The "type" array names the single event profile_viewed, and the key of the same name
         * holds its details; device and OS come from the running device, entry_point from
         * EncodedValueStore.
         */
        fun build(data: DataHolder) = mapOf(
            "type" to arrayOf("profile_viewed"),
            "profile_viewed" to mapOf(
                "profileid" to data.profileId, "event_referrer" to data.eventRef,
                "event_loc" to data.eventLoc, "device" to Build.MANUFACTURER,
                "device_os" to Build.VERSION.SDK_INT, "platform" to "native-android",
                "entry_point" to EncodedValueStore.getValue(), "contact_status" to data.contactStatus
            )
        ).run { EventBody(this) }
    }
}
