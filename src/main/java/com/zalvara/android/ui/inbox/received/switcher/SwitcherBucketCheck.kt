/*
 * Reports whether the injected experiment bucket is B by comparing it with ExperimentBucket.B.
 */
package com.zalvara.android.ui.inbox.received.switcher

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class SwitcherBucketCheck(private val experimentBucket: ExperimentBucket) {

    fun isBucketB() = ExperimentBucket.B == this.experimentBucket
}
