package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class RvGatingPolicy(private val rvGatingExperiment: javax.inject.Provider<ExperimentBucket>) {

    /**
     * Reads the bucket on every call, so a change in the experiment value is seen without
     * rebuilding this policy.
     */
    private fun isExperimentBucketB() = rvGatingExperiment.get() == ExperimentBucket.B

    // Without a specific profile type the experiment alone decides; otherwise only recent visitors are gated.
    fun isGatedFor(constants: ProfileTypeConstants? = null) =
        if(constants == null || constants == ProfileTypeConstants.def)
            /**
             * A null or def type gates purely on bucket B, e.g. isGatedFor() is true whenever the
             * bucket is B.
             */
            isExperimentBucketB()
        else constants == ProfileTypeConstants.recent_visitors && isExperimentBucketB()
}
