/*
 * Picks and inflates the call-to-action layout for an AcceptedCtaState, acting as a
 * RelationshipViewManager.SceneFinder. find tests its conditions in a fixed order: whatsapp
 * experiment bucket B for non-VIP members, then a sent reminder, then VIP versus pro membership.
 * Within each membership branch, clickability chooses the final layout. The bucket B path asks the
 * PaGate at call time and hands off to ProfileDrCtaBinders. The other paths inflate a layout here,
 * bind the state and, when clickable, wire a reminder tooltip, always leaving the root unattached
 * to sceneRoot.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumMemberContactedBinding
import com.zalvara.android.databinding.LayoutPremiumMemberContactedClickBinding
import com.zalvara.android.databinding.LayoutPremiumMemberContactedRemBinding
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipBinding
import com.zalvara.android.databinding.LayoutPremiumMemberContactedVipClickBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.inflateVerifyPhoneDrCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.inflateWhatsappCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.showTooltipForReminder

/**
 * Follows the same shape as FreeMemberStateBinderFactory but has no filtered or access-type split;
 * isMale and showWhatsappCta are only bound or forwarded.
 */
class PremiumMemberStateBinderFactory(private val isMale:Boolean,
                                      private val whatsappCtaExperiment: ExperimentBucket,
                                      private val showWhatsappCta:Boolean,
                                      private val malePaAccessPolicy: PaGate):RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun find(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {

        // Built before branching so that both clickable branches can pass the same pair to their
        // tooltip listeners.
        val balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val balloonBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // The bucket check runs before the reminder check, so a non-VIP state in bucket B never
        // shows the reminder layout, while VIP states skip the gate entirely. Only a result equal
        // to GateOpen shows the verify-phone CTA.
        return if (whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip) {
            val status = malePaAccessPolicy.evaluate(AllowedRequest)
            if (status == GateOpen) {
                inflateVerifyPhoneDrCta(context, sceneRoot, isMale, showWhatsappCta,viewState)
            } else {
                inflateWhatsappCta(context, sceneRoot, showWhatsappCta, viewState)
            }
        }else if (viewState.isReminderSent) {
            // Once a reminder is sent, this one layout serves both VIP and pro members, as long as
            // they did not take the gate path.
            val layoutBinding = LayoutPremiumMemberContactedRemBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false)

            layoutBinding.viewState = viewState
            layoutBinding
        } else if (viewState.membership == GlobalMembership.vip) {
            //vip user
            if(viewState.isCtaClickable){
                val layoutBinding = LayoutPremiumMemberContactedVipClickBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false)

                layoutBinding.viewState = viewState
                // The tooltip is anchored to the tapped button view and uses the two balloons
                // built at the top.
                layoutBinding.button.setOnClickListener { v -> showTooltipForReminder(context, v,balloon,balloonBottom) }
                layoutBinding
            }else{
                val layoutBinding = LayoutPremiumMemberContactedVipBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false)

                layoutBinding.viewState = viewState
                // Only the non-clickable layouts receive isMale; the clickable ones are bound with
                // viewState alone.
                layoutBinding.isMale = isMale
                layoutBinding
            }
        } else {
            //pro user
            if (viewState.isCtaClickable){
                val layoutBinding = LayoutPremiumMemberContactedClickBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false)

                layoutBinding.viewState = viewState
                // The pro clickable layout exposes its tooltip button as buttonThirdCta, while the
                // VIP one above uses button.
                layoutBinding.buttonThirdCta.setOnClickListener { v -> showTooltipForReminder(context, v,balloon,balloonBottom) }
                layoutBinding

            }else{
                val layoutBinding = PremiumMemberContactedBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false)

                layoutBinding.viewState = viewState
                layoutBinding.isMale = isMale
                layoutBinding
            }
        }
    }

    override fun findCached(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Adds no behaviour and passes the same arguments to the SceneFinder default findCached.
        return super.findCached(context, viewState, sceneRoot)
    }
}
