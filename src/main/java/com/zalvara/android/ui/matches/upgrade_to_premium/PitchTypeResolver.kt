/*
 * Delegates pitch selection to the given PitchTypeState, so the session's cached choice decides
 * the result.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.views.PremiumPitchType

class PitchTypeResolver {

    fun resolvePitchType(whatsappCtaExperiment: ExperimentBucket, pitchTypeState: PitchTypeState):PremiumPitchType{
        return pitchTypeState.pitchTypeFor(whatsappCtaExperiment)
    }
}
