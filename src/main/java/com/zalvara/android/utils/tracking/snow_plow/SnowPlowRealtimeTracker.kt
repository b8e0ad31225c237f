/*
 * Sends one self-describing event per track call. The memberId from preferenceHelper, read at call
 * time, selects the tracker that TrackerFactory builds, and the payload is wrapped with the
 * schema's URI. Exceptions are printed and swallowed, so callers never see a failed send.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

open class SnowPlowRealtimeTracker(val preferenceHelper: IPreferenceHelper) : BaseSnowPlowTracker() {

    protected fun emit(schema: Schema, memberlogin: String?, payload: Map<String, Any?>) {
        try {
            val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
            val selfDescribingEvent = SelfDescribing
                    .builder()
                    .eventData(createSelfDescribingJSON(schema, payload))
                    .build()
            tracker.track(selfDescribingEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun track(schema: Schema, payload: Map<String, Any?>) {
        emit(schema, preferenceHelper.memberId, payload)
    }
}
