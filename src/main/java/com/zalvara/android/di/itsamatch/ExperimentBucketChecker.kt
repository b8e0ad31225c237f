/*
 * Reports whether the injected experiment bucket is B; any other bucket gives false.
 */
package com.zalvara.android.di.itsamatch

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class ExperimentBucketChecker(
  private val experimentBucket: ExperimentBucket,
) {
    fun isInBucketB(): Boolean {
        return ExperimentBucket.B == experimentBucket
    }
}
