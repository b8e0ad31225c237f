/*
 * Wraps an ExperimentBucket and reports, through isExperimentB, whether it equals bucket B.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class ExperimentGate(private val bucket: ExperimentBucket) {

    val isExperimentB: Boolean
        get() =
            ExperimentBucket.B == bucket
}
