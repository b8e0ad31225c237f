/*
 * Chooses and inflates the contacted-state layout for an AccessCtaState by walking a decision tree
 * on access type, reminder status, VIP membership, clickability and the experiment bucket. Each
 * branch inflates against sceneRoot without attaching and binds the state, so find returns a ready
 * binding whose root is placed elsewhere. Clickable layouts get one of three nested listeners that
 * show a tooltip from the balloon pair built at the start of the same find call. In bucket B some
 * branches hand off to CtaViewBinders helpers after asking the PaGate, and allowContact and
 * allowPhone reach the layouts only through premiumFlag bindings and those helpers.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.FreeMemberContactedBinding
import com.zalvara.android.databinding.FreeMemberContactedClickBinding
import com.zalvara.android.databinding.MemberContacted2BinBinding
import com.zalvara.android.databinding.MemberContactedReminderBinding
import com.zalvara.android.databinding.MemberContactedReminderClickBinding
import com.zalvara.android.databinding.MemberContactedRemindedBinding
import com.zalvara.android.databinding.MemberContactedVipBinding4
import com.zalvara.android.databinding.MemberContactedVipClickBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.views.MembershipLabelMapper
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.createVerifyPhoneCta
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.createWhatsappCtaNew
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.createWhatsappCtaPremium
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders.showTooltip

/**
 * Constructor values are fixed per factory, so every find call sees the same bucket and flags; the
 * gate, by contrast, is evaluated again on each call that reaches it.
 */
class MemberContactedViewFactory(
    private val allowContact: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val allowPhone: Boolean,
    focUseCase: FilteredOutCommunicationUseCase,
    private val allowMalePa: PaGate,
) : SceneFinder<AccessCtaState> {

    override fun find(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val membershipLabelMapper = MembershipLabelMapper(context)
        // Both balloons are built on every call, before the branch is known, and handed to
        // whichever click listener the chosen layout needs.
        val topBalloon: Balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon: Balloon = BalloonUtils.getCustomBalloonForReminderBottom(context)
        // FREE_ACCESS checks reminder, VIP and clickability before the experiment bucket, while
        // every other access type checks the bucket first. Example: a non-free state in bucket B,
        // not VIP, with isReminderSent true goes to the gate and never shows a reminder layout,
        // while the same state with FREE_ACCESS shows MemberContactedRemindedBinding.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // For free access a sent reminder wins over every other flag, the bucket included.
                if (viewState.isReminderSent) {
                    MemberContactedRemindedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            viewModel = viewState
                        }
                } else {
                    // VIP free access gets the plain VIP layout whatever isCtaClickable says, so
                    // no tooltip listener is attached on this path.
                    if (viewState.membership == GlobalMembership.vip) {
                        MemberContactedVipBinding4.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                            premiumFlag = allowContact
                        }
                    } else {
                        // Because clickability is checked before the bucket, bucket B never
                        // replaces a clickable free-access layout; the tooltip listener goes on
                        // primaryButton.
                        if (viewState.isCtaClickable) {
                            FreeMemberContactedClickBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                viewModel = viewState
                                primaryButton.setOnClickListener(
                                    FreeBalloonClickListener(
                                        viewState,
                                        context,
                                        topBalloon,
                                        bottomBalloon
                                    )
                                )
                            }
                        } else {
                            // Reached only for free access that is not reminded, not VIP and not
                            // clickable. Bucket B swaps in a helper-built layout; any other bucket
                            // falls through to FreeMemberContactedBinding.
                            if(whatsappCtaExperiment == ExperimentBucket.B){
                                // Evaluated at inflation time with AllowedRequest; when the result
                                // is not GateOpen the premium WhatsApp helper is used, which
                                // receives allowPhone but not allowContact.
                                if(allowMalePa.evaluate(AllowedRequest) == GateOpen){
                                    createVerifyPhoneCta(context, sceneRoot, allowContact, allowPhone, viewState)
                                }else{
                                    createWhatsappCtaPremium(context, sceneRoot, allowPhone, viewState)
                                }
                            } else {
                                // Default for buckets other than B, with allowContact passed in as
                                // premiumFlag.
                                FreeMemberContactedBinding.inflate(
                                    LayoutInflater.from(
                                        context
                                    ), sceneRoot, false
                                ).apply {
                                    viewModel = viewState
                                    premiumFlag = allowContact
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Bucket B takes every non-VIP state here, before reminder and clickability are
                // looked at; VIP states skip to the checks below in any bucket. When the gate is
                // not open this path uses createWhatsappCtaNew, which, unlike the free-access
                // path, also receives allowContact.
                if(whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip){
                    if(allowMalePa.evaluate(AllowedRequest) == GateOpen){
                        createVerifyPhoneCta(context, sceneRoot, allowContact, allowPhone, viewState)
                    }else{
                        createWhatsappCtaNew(context, sceneRoot, allowContact, allowPhone, viewState)
                    }
                }else{
                    // Reached for VIP members in any bucket, or for any membership outside bucket
                    // B.
                    if (viewState.isReminderSent) {
                        MemberContactedReminderBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            viewModel = viewState
                        }
                    } else {
                        if (viewState.membership == GlobalMembership.vip) {
                            // A clickable VIP state gets the tooltip on primaryButton; otherwise
                            // the same VIP layout as free access is reused with premiumFlag.
                            if (viewState.isCtaClickable) {
                                MemberContactedVipClickBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    viewModel = viewState
                                    primaryButton.setOnClickListener(
                                        VipBalloonClickListener(
                                            viewState,
                                            context,
                                            topBalloon,
                                            bottomBalloon
                                        )
                                    )
                                }

                            } else {
                                MemberContactedVipBinding4.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    viewModel = viewState
                                    premiumFlag = allowContact
                                }
                            }
                        } else {
                            if (viewState.isCtaClickable) {
                                // This layout binds the state through setAccessCtaState and
                                // exposes its button as firstButton rather than primaryButton, so
                                // the listener is attached there.
                                MemberContactedReminderClickBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    setAccessCtaState(viewState)
                                    firstButton.setOnClickListener(
                                        MemberBalloonClickListener(
                                            viewState,
                                            context,
                                            topBalloon,
                                            bottomBalloon
                                        )
                                    )
                                }
                            } else {
                                // Non-VIP, not reminded, not clickable: the plain layout, with no
                                // premiumFlag and no listener.
                                MemberContacted2BinBinding.inflate(
                                    LayoutInflater.from(
                                        context
                                    ), sceneRoot, false
                                ).apply {
                                    viewModel = viewState
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    // Shows the reminder tooltip anchored to the clicked view.
    class FreeBalloonClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ): View.OnClickListener {
        /**
         * Each click reuses the balloon pair from the find call that built this listener rather
         * than creating new ones.
         */
        override fun onClick(v: View) {
            showTooltip(context, v, topBalloon, bottomBalloon)
        }
    }

    // Shows the reminder tooltip anchored to the clicked view.
    class VipBalloonClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ): View.OnClickListener {
        /**
         * Same behaviour as FreeBalloonClickListener; attached to primaryButton of the clickable
         * VIP layout.
         */
        override fun onClick(v: View) {
            showTooltip(context, v, topBalloon, bottomBalloon)
        }
    }

    // Shows the reminder tooltip anchored to the clicked view.
    class MemberBalloonClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ): View.OnClickListener {
        /**
         * Attached to firstButton of the non-VIP clickable reminder layout; behaves like the other
         * two listeners.
         */
        override fun onClick(v: View) {
            showTooltip(context, v, topBalloon, bottomBalloon)
        }
    }
}
