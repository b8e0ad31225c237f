/*
 * Implements the dispatcher by turning each payload into a map with toMap and sending it through
 * the batch tracker under the most-preferred toggle schema.
 */
package com.zalvara.android.tracking

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

class MostPreferredSnowPlowTracker(
    preferenceHelper: AppPreferenceHelper,
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    snowPlowRealtimeTracker: SnowPlowRealtimeTracker
) : MostPreferredDispatcher {

    override fun send(payload: MostPreferredTracking.Payload) {
        snowPlowBatchTracker.track(
            Schema.most_preferred_matches_toggle_tracking,
            payload.toMap()
        )
    }
}
