/*
 * Sends a notification-tap analytics event for myshaadi_tap events, combining a fixed event name,
 * platform details and the member's login when one is known. The merged map is stripped of null
 * values before it is wrapped in a schema and handed to a tracker created for that login. The
 * result is true on each call.
 */
package com.zalvara.android.tracking.events

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class MyZalvaraTapTracker(
        executors: AppExecutors,
        private val memberRepo: MemberRepository2
) : BaseTracker(executors) {

    override val trackerName: String = "MyZalvaraTapTracker"

    companion object{
         private val TRACKED_EVENTS = listOf(
                TrackableEvent.myshaadi_tap
        )
    }

    override fun canHandle(data: Map<String, *>) : Boolean{
        return data.getEventType() in TRACKED_EVENTS
    }

    override fun send(data: Map<String, *>) : Boolean{

        // This is null when there is no member data or account, and the filter below then leaves
        // the login out of the payload.
        val memberlogin = memberRepo.getMemberData()?.account?.memberlogin
        val member = mapOf(
                "memberlogin" to memberlogin
        )

        val app = mapOf(
                "platform" to "android",
                "app_version" to "9.1.2"
        )

        // Later maps in this sum would override earlier keys, but the three maps use distinct
        // keys.
        var event = mapOf(
                "event" to "notification_tap"
        ) + app + member

        event = event.filter { it.value != null }

        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
                .track(
                        SelfDescribing.builder().eventData(SelfDescribingJson(Schema.myshaadi_tap.mapSchema(), event)).build())

        return true
    }

}
