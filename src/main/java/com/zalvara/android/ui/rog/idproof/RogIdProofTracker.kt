package com.zalvara.android.ui.rog.idproof

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

/**
 * Sends the selfie verification steps to Snowplow: the outcomes (completed, failed) go at once
 * through the realtime tracker, the other steps (viewed, started, cancel) with the batch.
 */
class RogIdProofTracker(
    private val batchTracker: SnowPlowBatchTracker,
    private val realtimeTracker: SnowPlowRealtimeTracker
) {

    fun track(payload: SelfieVerificationTrackingPayload) {
        when (payload.status) {
            SelfieVerificationTrackingPayload.Status.completed,
            SelfieVerificationTrackingPayload.Status.failed ->
                realtimeTracker.track(Schema.selfie_verification, payload.toMap())
            else -> batchTracker.track(Schema.selfie_verification, payload.toMap())
        }
    }
}
