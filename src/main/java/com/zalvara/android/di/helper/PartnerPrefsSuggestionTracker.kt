/*
 * Sends partner preference suggestion events to Snowplow as a self-describing event. canHandle
 * accepts only the partner_prefs_suggestions event type. send merges the event name, the
 * suggestions_tracking value, fixed device info and the member login into one map. It then drops
 * null entries and tracks the map under the partner_preference_suggestions schema, using a tracker
 * created for that login.
 */
package com.zalvara.android.di.helper

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.BaseTracker
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class PartnerPrefsSuggestionTracker(executors: AppExecutors, private val memberRepo: MemberRepository2) : BaseTracker(executors) {

    override val trackerName: String = "PartnerPerfsTracker"

    companion object {
        private val partnerPrefsEvents = listOf(
            TrackableEvent.partner_prefs_suggestions,
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = partnerPrefsEvents.contains(data.getEventType())

    override fun send(data: Map<String, Any?>): Boolean {
        // With no member data loaded this is null, so the memberlogin entry is removed by the null
        // filter below and createTracker receives null.
        val memberLoginId = memberRepo.getMemberData()?.account?.memberlogin
        val userdata = mapOf("memberlogin" to memberLoginId)
        val deviceinfo = mapOf(
            "platform" to "android",
            "app_version" to "9.1.2"
        )
        // toString turns a missing suggestions_tracking entry into the text "null", which is not
        // null and so survives the filter.
        val newData = mapOf(
            "event" to "partner_prefs_suggestions",
            "suggestions_tracking" to data["suggestions_tracking"].toString()
        )
        val map = mutableMapOf<String, Any?>()
        map += newData
        map += deviceinfo
        map += userdata
        val finalData = map.filterValues { it != null }
        val scheme = Schema.partner_preference_suggestions
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLoginId).track(
            SelfDescribing
                .builder()
                .eventData(SelfDescribingJson(scheme.mapSchema(), finalData))
                .build()
        )
        return true
    }
}
