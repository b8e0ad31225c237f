package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Wraps the experiment bucket assigned to the user so callers can check feature flags without
 * comparing buckets themselves.
 */
class TruVuNewTrackingCase(val bucket: ExperimentBucket) {

    /**
     * Bucket B will use the new tracking for Profile Detail Tracking
     * */
    fun isNewProfileDetailTrackingEnabled(): Boolean {
        // Only bucket B returns true; every other bucket keeps the old tracking.
        return ExperimentBucket.B == bucket
    }

}
