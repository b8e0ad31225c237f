package com.zalvara.android.ui.payment.pp2_modes

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Abstraction for obtaining experiment bucket state.
 */
interface ExperimentBucketProvider {
    /**
     * Returns the bucket that decides which experiment variant applies.
     */
    fun getExperimentBucket(): ExperimentBucket
}
