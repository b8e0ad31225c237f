/*
 * Remembers which premium pitch this session shows. The first pitchTypeFor call fixes it from the
 * experiment bucket, and later calls return that same value until logout clears it.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.evvitix.helpers.session.Session
import kotlin.random.Random

class PitchTypeState : Session {

    private val TAG = "PitchTypeState"

    /**
     * Null means no pitch has been chosen yet; once it is set, the experiment argument is ignored.
     */
    private var pitchType : PremiumPitchType? = null

    // Chosen once per session; bucket B splits randomly between the two new pitches
    fun pitchTypeFor(experiment: ExperimentBucket): PremiumPitchType {
        if(pitchType == null){
            // Any bucket other than B gets the old pitch.
            pitchType = if (experiment != ExperimentBucket.B) {
                PremiumPitchType.PREMIUM_PITCH_OLD
            } else {
                when {
                    Random.nextBoolean() -> PremiumPitchType.PREMIUM_PITCH_NEW_1
                    else -> PremiumPitchType.PREMIUM_PITCH_NEW_2
                }
            }
        }
        return pitchType!!
    }



    /**
     * Clearing the choice lets the next session pick again, including a new random draw for bucket
     * B.
     */
    override fun logout() {
        pitchType = null
    }
}
