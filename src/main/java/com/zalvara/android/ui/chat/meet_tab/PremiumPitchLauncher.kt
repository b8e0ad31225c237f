/*
 * Shows one of two premium pitch fragments, chosen by the pitch type fixed at construction. Each
 * branch builds a payment referral model from the tracking journey and passes it to its factory
 * with the member's name, gender, picture, id, call type and a fixed source tag. It then adds the
 * pitch to the activity's fragment manager. Any other pitch type does nothing.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.utils.PaymentUtils

class PremiumPitchLauncher(val premiumPitchType: PremiumPitchType) {

    /**
     * commit only schedules the transaction, so the pitch is not attached when this returns, and
     * committing after the activity saved its state throws.
     */
    fun launchPremiumPitch(
        premiumPitchData: PremiumPitchData,
        activity: FragmentActivity,
        eventJourney: EventTrackingData
    ) {

        when (premiumPitchType) {
            PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {

                NewPremiumPitch.newInstance(
                    PaymentUtils.getPaymentReferralModel(
                        eventJourney = eventJourney
                    ),
                    premiumPitchData.displayName,
                    premiumPitchData.gender,
                    "online_members_zalvara_meet",
                    premiumPitchData.profilePic,
                    premiumPitchData.profileId,
                    premiumPitchData.callType
                ).let { pitch ->
                    activity.supportFragmentManager
                        .beginTransaction().also {
                            // Added by tag with no container view, so it is not placed in a
                            // layout; each branch uses its own tag.
                            it.add(pitch, "pitch_1")
                        }
                        .commit()
                }

            }

            PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {

                NewPremiumPitch2.newInstance(
                    PaymentUtils.getPaymentReferralModel(
                        eventJourney = eventJourney
                    ),
                    premiumPitchData.displayName,
                    premiumPitchData.gender,
                    "online_members_zalvara_meet",
                    premiumPitchData.profilePic,
                    premiumPitchData.profileId,
                    premiumPitchData.callType
                ).let { pitch ->
                    activity.supportFragmentManager
                        .beginTransaction().also {
                            it.add(pitch, "pitch_2")
                        }
                        .commit()
                }

            }

            else -> {}
        }
    }

}
