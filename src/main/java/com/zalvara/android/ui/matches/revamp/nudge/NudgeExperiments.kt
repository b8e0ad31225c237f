/*
 * Answers feature-flag questions from four experiment buckets given at construction, treating
 * bucket B as the enabled variant of each experiment.
 */
package com.zalvara.android.ui.matches.revamp.nudge

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class NudgeExperiments(private val experimentNudgeBucket: ExperimentBucket, private val newMyMatchesAPI: ExperimentBucket, private val profileCardExperiment: ExperimentBucket, private val hqProfileExperiment:ExperimentBucket) {
    fun isHqProfileExperimentEnabled():Boolean = ExperimentBucket.B == hqProfileExperiment
    fun isProfileCardEnabled():Boolean = ExperimentBucket.B == profileCardExperiment
    /**
     * Enabled only when both the new matches API experiment and the nudge experiment are in bucket
     * B.
     */
    fun isNewMatchesNudgeEnabled():Boolean = ExperimentBucket.B == newMyMatchesAPI && ExperimentBucket.B == experimentNudgeBucket
    fun isNewMyMatchesApiEnabled():Boolean = ExperimentBucket.B == newMyMatchesAPI
    fun getHqProfileBucket():ExperimentBucket = hqProfileExperiment
    fun getExperimentNudgeBucket() = experimentNudgeBucket
}
