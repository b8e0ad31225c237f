/*
 * Sends self-describing events for a member. On every call it builds the event with the schema's
 * URI and gets a tracker from TrackerFactory with the application context. track reads memberId
 * from preferenceHelper at call time and goes through the private emit, which prints and swallows
 * any exception. The public emit takes a string-only map and makes one more attempt after a first
 * failure. If that second attempt also throws, the exception reaches its caller.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.snowplowforked.tracker.TrackerFactory
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

open class SnowPlowBatchTracker(val preferenceHelper: IPreferenceHelper) : BaseSnowPlowTracker() {

    private fun createSelfDescribingJSONTrueView(schema: Schema, eventMap: Map<String, String>) = SelfDescribingJson(schema.mapSchema(), eventMap)

    /**
     * When both attempts fail, this overload throws to its caller, and the first attempt's
     * exception is discarded.
     */
    fun emit(schema: Schema, memberlogin: String?, eventMap: HashMap<String, String>) {
        try {
            val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
            val selfDescribingEvent = SelfDescribing
                    .builder()
                    .eventData(createSelfDescribingJSON(schema, eventMap))
                    .build()
            tracker.track(selfDescribingEvent)
        } catch (exception: Exception) {
            // A failed attempt is retried once
            val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
            val selfDescribingEvent = SelfDescribing
                    .builder()
                    .eventData(createSelfDescribingJSON(schema, eventMap))
                    .build()
            tracker.track(selfDescribingEvent)
        }
    }

    override fun track(schema: Schema, payload: Map<String, Any?>) {
        // Because payload is a Map<String, Any?>, this call resolves to the private emit and not
        // the public HashMap<String, String> overload, so track never retries.
        emit(schema, preferenceHelper.memberId, payload)
    }

    private fun emit(schema: Schema, memberlogin: String?, payload: Map<String, Any?>) {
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
}
