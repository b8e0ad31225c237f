package com.zalvara.android.di

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/*
 * Makes the ExperimentBucket available
 * for consumption from the injector.
 */
interface ExperimentBucketProvider {
    /**
     * Callers that already hold the injector get the bucket through this getter.
     */
    fun getExperimentBucket(): ExperimentBucket
}
