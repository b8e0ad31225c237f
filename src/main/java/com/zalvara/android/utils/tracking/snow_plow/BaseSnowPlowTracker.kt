/*
 * Defines the contract every SnowPlow tracker meets: send a payload under a Schema, wrapped as
 * SelfDescribingJson.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

abstract class BaseSnowPlowTracker {
    abstract fun track(schema: Schema,
               payload: Map<String, Any?>)

    protected fun createSelfDescribingJSON(schema: Schema, payload: Map<String, Any?>) = SelfDescribingJson(schema.mapSchema(), payload)
}
