/*
 * Picks and inflates the call-to-action layout for an AccessCtaState on a profile, acting as a
 * RelationshipViewManager.SceneFinder. find tests its conditions in a fixed order: first the
 * filtered flag, then the access type, then reminder status, membership, clickability and the
 * whatsapp experiment bucket. It returns the first matching data binding with the state bound to
 * it. In bucket B the PaGate is evaluated at call time, and its result chooses between the
 * verify-phone and whatsapp CTAs built by ProfileDrCtaBinders. Every binding is inflated with
 * attach set to false, so the caller must add its root to the scene.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CtaWithShadowBaseBinding
import com.zalvara.android.databinding.LayoutFreeMemberContactedBinding
import com.zalvara.android.databinding.LayoutFreeMemberContactedRemBinding
import com.zalvara.android.databinding.LayoutMemberContactedProBinding
import com.zalvara.android.databinding.LayoutMemberContactedRemBinding
import com.zalvara.android.databinding.LayoutMemberContactedVipBinding
import com.zalvara.android.databinding.LayoutMemberFilteredContactBinding
import com.zalvara.android.databinding.MemberContactedRemindBinding
import com.zalvara.android.databinding.MemberContactedVipReminderBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.inflateVerifyPhoneDrCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.inflateWhatsappCtaProfile
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.inflateWhatsappCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDrCtaBinders.showTooltipForReminder

/**
 * The stored flags are read on every find call; isMale feeds the gendered layouts, and
 * showWhatsappCta is only passed through to the ProfileDrCtaBinders helpers.
 */
class FreeMemberStateBinderFactory(private val isMale:Boolean,
                                   private val whatsappCtaExperiment: ExperimentBucket,
                                   showMarriageNudge:Boolean,
                                   private val showWhatsappCta:Boolean,
                                   private val malePaAccessPolicy: PaGate):RelationshipViewManager.SceneFinder<AccessCtaState> {

    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // Both reminder balloons are built before any branching, so every clickable branch can
        // hand the same pair to showTooltipForReminder; the other branches leave them unused.
        val balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val balloonBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // The filtered state wins over every other field, including the access type and the
        // reminder status.
        if (viewState.isFiltered) {
            val layoutBinding = LayoutMemberFilteredContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            layoutBinding.viewState = viewState
            layoutBinding.isMale = isMale
            return layoutBinding
        }
        // Within FREE_ACCESS, a sent reminder beats VIP, VIP beats clickable, and the experiment
        // bucket is checked only after those; for example, a clickable free-access state in bucket
        // B gets the reminder layout and never evaluates the gate.
        when(viewState.accessType){
            AccessType.FREE_ACCESS -> {
                when{
                    viewState.isReminderSent -> {
                        val layoutBinding = MemberContactedRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.presenter = viewState
                        return layoutBinding
                    }

                    viewState.membership == GlobalMembership.vip -> {
                        val layoutBinding = LayoutMemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.viewState = viewState
                        layoutBinding.isMale = isMale
                        return layoutBinding
                    }
                    viewState.isCtaClickable -> {
                        val layoutBinding = LayoutFreeMemberContactedRemBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setRelationshipHandler(viewState)
                        // The third button is wired in code to show the reminder tooltip, anchored
                        // at the tapped view.
                        layoutBinding.buttonThirdCta.setOnClickListener { v -> showTooltipForReminder(context, v,balloon,balloonBottom) }
                        return layoutBinding
                    }

                    whatsappCtaExperiment == ExperimentBucket.B->{
                        // The gate is evaluated afresh on each call; only a result equal to
                        // GateOpen shows the verify-phone CTA, and any other status falls back to
                        // the whatsapp CTA.
                        val status = malePaAccessPolicy.evaluate(AllowedRequest)
                        return if (status == GateOpen) {
                            inflateVerifyPhoneDrCta(context, sceneRoot, isMale, showWhatsappCta,viewState)
                        } else {
                            inflateWhatsappCta(context, sceneRoot, showWhatsappCta, viewState)
                        }
                    }

                    else -> {
                        val layoutBinding = LayoutFreeMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.setActionHandler(viewState)
                        // This layout takes the opposite flag, so isMale is inverted here.
                        layoutBinding.isFemale = !isMale
                        return layoutBinding
                    }
                }
            }

            else -> {
                when{
                    // Outside FREE_ACCESS the order changes, and bucket B with a non-VIP
                    // membership reaches the gate before the reminder check. For example, bucket
                    // B, pro membership and isReminderSent true give a gate-chosen CTA, while the
                    // same state with VIP membership falls through to
                    // LayoutMemberContactedRemBinding.
                    whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip ->{
                        val status = malePaAccessPolicy.evaluate(AllowedRequest)
                        return if (status == GateOpen) {
                            inflateVerifyPhoneDrCta(context, sceneRoot, isMale, showWhatsappCta,viewState)
                        } else {
                            // Unlike the free-access path, the fallback here is the profile
                            // variant of the whatsapp CTA, which also receives isMale.
                            inflateWhatsappCtaProfile(context, sceneRoot, isMale, showWhatsappCta,viewState)
                        }
                    }
                    viewState.isReminderSent -> {
                        val layoutBinding = LayoutMemberContactedRemBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        layoutBinding.viewState = viewState
                        return layoutBinding
                    }
                    // Reached only by non-VIP states with no reminder sent that are not in bucket
                    // B; clickability then picks either the plain pro layout or the shadowed CTA
                    // with a tooltip button.
                    viewState.membership != GlobalMembership.vip-> {
                        return if(!viewState.isCtaClickable){
                            val layoutBinding = LayoutMemberContactedProBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.viewState = viewState
                            layoutBinding
                        }else{
                            val layoutBinding = CtaWithShadowBaseBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.setActions(viewState)
                            layoutBinding.buttonThirdCta.setOnClickListener { v -> showTooltipForReminder(context, v,balloon,balloonBottom) }

                            layoutBinding
                        }
                    }

                    else -> {
                        // This branch handles VIP states with no reminder sent. A non-clickable
                        // one reuses the VIP layout from the free-access branch, and a clickable
                        // one gets the reminder layout, whose btnThird opens the tooltip.
                        return if(!viewState.isCtaClickable){
                            val layoutBinding = LayoutMemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.viewState = viewState
                            layoutBinding
                        }else{
                            val layoutBinding = MemberContactedVipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            layoutBinding.setRelationshipHandler(viewState)
                            layoutBinding.btnThird.setOnClickListener { v -> showTooltipForReminder(context, v,balloon,balloonBottom) }

                            layoutBinding
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds no behaviour and passes the same arguments to the SceneFinder default findCached.
     */
    override fun findCached(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
