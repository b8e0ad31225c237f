/*
 * Turns four experiment bucket assignments into on/off checks: three features count as enabled in
 * bucket B, while quick split is enabled in bucket A.
 */
package com.zalvara.android.ui.on_boarding

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class ExperimentBuckets(
        private val onboardingSelectionBucket: ExperimentBucket,
        private val regFlowPaymentPageBucket: ExperimentBucket,
        private val bulkOnBoardingDesignChanges: ExperimentBucket,
        private val quickSplitAb: ExperimentBucket
) {
    fun isOnboardingSelectionEnabled(): Boolean = ExperimentBucket.B == onboardingSelectionBucket
    fun isBulkOnBoardingDesignEnabled(): Boolean =  ExperimentBucket.B == bulkOnBoardingDesignChanges
    /**
     * Unlike the other checks, this one is true only for bucket A.
     */
    fun isQuickSplitEnabled(): Boolean = ExperimentBucket.A == quickSplitAb
    fun isRegFlowPaymentPageEnabled(): Boolean = ExperimentBucket.B == regFlowPaymentPageBucket
}
