/*
 * Chooses and inflates the call-to-action layout for an accepted profile's detail area from an
 * AcceptedCtaState. find checks, in order, the WhatsApp CTA experiment with the PaGate, then a
 * sent reminder, then VIP versus other membership split by clickability. It returns on the first
 * match. Clickable layouts get a listener that shows the reminder tooltip through two balloons
 * built at the start of the same call. The experiment path delegates to ProfileDetailCtaBinders,
 * and findCached defers to the SceneFinder default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateVerifyPhoneDetailCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateWhatsappCtaDetailAlt
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.showDetailTooltipForReminder

/**
 * These settings are fixed at construction and read on every find. The gate is evaluated again
 * each time the experiment path is reached.
 */
class ProfileDetailsViewFactory(
    private val hasPhoneAccess: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val showWhatsappButton: Boolean,
    private val allowMalePa: PaGate,
) : SceneFinder<AcceptedCtaState> {
    override fun find(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Created on every call even when the chosen layout shows no tooltip. Only the two
        // clickable branches pass them on.
        val topBalloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // Whatsapp CTA experiment variant B, non-VIP members only.
        if (whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip) {
            // This check comes before the reminder, so a non-VIP in bucket B never sees the
            // reminder-sent layout. Example: bucket B, standard membership and any gate answer
            // other than GateOpen give inflateWhatsappCtaDetailAlt, which, unlike the verify-phone
            // helper, is not given hasPhoneAccess.
            return if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                inflateVerifyPhoneDetailCta(context, sceneRoot, hasPhoneAccess, showWhatsappButton, viewState)
            } else {
                inflateWhatsappCtaDetailAlt(context, sceneRoot, showWhatsappButton, viewState)
            }
        }

        // From here on, membership or bucket has already ruled out the experiment path. A sent
        // reminder takes priority over membership and clickability.
        if (viewState.isReminderSent) {
            return LayoutPremiumMemberContactedRemBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.setViewState(viewState)
            }
        }

        when (viewState.membership) {
            GlobalMembership.vip ->
                return if (viewState.isCtaClickable) {
                    LayoutPremiumMemberContactedVipClickBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewState(viewState)
                        // The clickable VIP layout wires its main button to the tooltip listener.
                        button.setOnClickListener(ReminderTopClickListener(viewState, context, topBalloon, bottomBalloon))
                    }
                } else {
                    LayoutPremiumMemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewState(viewState)
                        this.setHasPhoneAccess(hasPhoneAccess)
                    }
                }

            else ->
                return if (viewState.isCtaClickable) {
                    LayoutPremiumMemberContactedClickBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewState(viewState)
                        // The clickable non-VIP layout wires the tooltip to its third CTA button
                        // rather than to a main button.
                        buttonThirdCta.setOnClickListener(ReminderBottomClickListener(viewState, context, topBalloon, bottomBalloon))
                    }
                } else {
                    // The non-clickable, non-VIP default also receives the phone-access flag, like
                    // the non-clickable VIP layout.
                    PremiumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewState(viewState)
                        this.setHasPhoneAccess(hasPhoneAccess)
                    }
                }
        }
    }

    /**
     * Forwards unchanged to the SceneFinder default.
     */
    override fun findCached(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    /**
     * Both listeners behave the same way: a click shows the reminder tooltip at the clicked view
     * with the balloons captured from the find call that made them.
     */
    private class ReminderTopClickListener(
        viewState: AcceptedCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            showDetailTooltipForReminder(context, v, topBalloon, bottomBalloon)
        }
    }

    private class ReminderBottomClickListener(
        viewState: AcceptedCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            showDetailTooltipForReminder(context, v, topBalloon, bottomBalloon)
        }
    }
}
