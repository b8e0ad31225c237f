/*
 * Sends one self-describing event per track call. The member id is read from preferenceHelper each
 * time, a tracker is built for it through TrackerFactory, and the payload is wrapped with the
 * schema's URI. Any exception is printed and swallowed, so a failed event is dropped and the
 * caller gets no signal.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

open class SnowPlowKafkaTracker(val preferenceHelper: IPreferenceHelper) : BaseSnowPlowTracker() {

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
