/*
 * Chooses and inflates the contacted layout for an AcceptedCtaState, checking conditions in the
 * same order as the non-free branch of MemberContactedViewFactory but with no access-type switch.
 * Bucket B sends non-VIP states to a CtaViewBinders helper picked by the PaGate. Otherwise
 * reminder status, VIP membership and clickability select among five bindings, each inflated
 * against sceneRoot without attaching and with the state bound. Clickable layouts get a nested
 * listener that shows a tooltip from the balloon pair built at the start of the same call.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumContactedReminderBinding
import com.zalvara.android.databinding.PremiumMemberContactedBinding2
import com.zalvara.android.databinding.PremiumMemberContactedClickBinding
import com.zalvara.android.databinding.PremiumMemberContactedFullClickBinding
import com.zalvara.android.databinding.PremiumMemberContactedPartialBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.createVerifyPhoneCta
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.createWhatsappCtaPremium
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.showTooltip

/**
 * allowContact reaches the layouts through premiumFlag on the two non-clickable contacted bindings
 * and through createVerifyPhoneCta; allowPhone goes only to the helpers.
 */
class PremiumContactViewFactory(
    private val allowContact: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val allowPhone: Boolean,
    private val allowMalePa: PaGate,
) : SceneFinder<AcceptedCtaState> {

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // Built on every call, even when the chosen layout has no listener.
        val topBalloon: Balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon: Balloon = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // Example: bucket B, non-VIP, isReminderSent true goes to the gate and skips the reminder
        // layout, while the same state in bucket A gets PremiumContactedReminderBinding. VIP
        // states never take this branch.
        return if(whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip){
            // The gate is asked each time this branch runs; when the result is not GateOpen the
            // premium WhatsApp helper is used, without allowContact.
            if(allowMalePa.evaluate(AllowedRequest) == GateOpen){
                createVerifyPhoneCta(context, sceneRoot, allowContact, allowPhone, viewState)
            }else{
                createWhatsappCtaPremium(context, sceneRoot, allowPhone, viewState)
            }
        }else{
            // A sent reminder takes precedence over membership and clickability here.
            if (viewState.isReminderSent) {
                PremiumContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setViewModel(viewState)
                }
            } else {
                if (viewState.membership == GlobalMembership.vip) {
                    // A clickable VIP state gets PremiumBalloonClickListener on primaryButton; a
                    // non-clickable VIP state gets the partial layout with premiumFlag.
                    if (viewState.isCtaClickable) {
                        PremiumMemberContactedClickBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                            primaryButton.setOnClickListener(PremiumBalloonClickListener(viewState,context,topBalloon,bottomBalloon))
                        }
                    } else {
                        PremiumMemberContactedPartialBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                            premiumFlag = allowContact
                        }
                    }
                } else {
                    // Non-VIP states reach this point only outside bucket B. Clickable ones use
                    // the full-click layout with ReminderBalloonClickListener, the rest
                    // PremiumMemberContactedBinding2 with premiumFlag.
                    if (viewState.isCtaClickable) {
                        PremiumMemberContactedFullClickBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                            primaryButton.setOnClickListener(ReminderBalloonClickListener(viewState,context,topBalloon,bottomBalloon))
                        }
                    } else {
                        PremiumMemberContactedBinding2.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                            premiumFlag = allowContact
                        }
                    }
                }
            }
        }
    }

    // Shows the reminder tooltip anchored to the clicked view.
    class PremiumBalloonClickListener(
        viewState: AcceptedCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ): View.OnClickListener {
        /**
         * Each click reuses the balloon pair from the find call that created this listener.
         */
        override fun onClick(v: View) {
            showTooltip(context, v, topBalloon, bottomBalloon)
        }
    }

    // Shows the reminder tooltip anchored to the clicked view.
    class ReminderBalloonClickListener(
        viewState: AcceptedCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ): View.OnClickListener {
        /**
         * Same behaviour as PremiumBalloonClickListener; attached to the non-VIP full-click
         * layout.
         */
        override fun onClick(v: View) {
            showTooltip(context, v, topBalloon, bottomBalloon)
        }
    }
}
