/*
 * Card state pairing a PremiumPitchType with a premium intent string, printed by toString as
 * ShowPremiumPitch.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.ui.relationship.views.PremiumPitchType

data class PremiumPitchState(val premiumPitchType: PremiumPitchType, val premiumIntent: String) : ProfileCardState() {

    override fun toString() = "ShowPremiumPitch(premiumPitchType=$premiumPitchType, premiumIntent=$premiumIntent)"
}
