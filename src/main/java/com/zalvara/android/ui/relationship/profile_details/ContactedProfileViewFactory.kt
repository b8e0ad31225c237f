/*
 * Picks and inflates the data-binding layout for the contacted-profile call-to-action area from an
 * AccessCtaState. The choice depends on the access type, reminder status, membership,
 * clickability, the WhatsApp CTA experiment bucket and the PaGate result. find walks a fixed
 * decision order and returns on the first match. It binds the view state, and sometimes the
 * phone-access flag, into the chosen binding. Clickable layouts get a listener that shows the
 * reminder tooltip through two balloons built at the start of the same call. Some branches hand
 * off to the shared ProfileDetailCtaBinders helpers, and findCached defers to the SceneFinder
 * default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.FreeMemberContactedAleBinding
import com.zalvara.android.databinding.FreeMemberContactedBinding2
import com.zalvara.android.databinding.MemberContactedProBinding
import com.zalvara.android.databinding.MemberContactedReminderAltBinding
import com.zalvara.android.databinding.MemberContactedReminderCtaBinding
import com.zalvara.android.databinding.MemberContactedRemindFreeAccessBinding3
import com.zalvara.android.databinding.MemberContactedVipBinding
import com.zalvara.android.databinding.MemberContactedVipCtaBinding
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateVerifyPhoneDetailCta
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateWhatsappCtaDetail
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.inflateWhatsappCtaDetailAlt
import com.zalvara.android.ui.relationship.profile_details.ProfileDetailCtaBinders.showDetailTooltipForReminder

/**
 * Holds settings fixed at construction that every find call reads but never changes. The gate is
 * asked again on every call that reaches an experiment branch, so its answer can differ between
 * calls.
 */
class ContactedProfileViewFactory constructor(
    private val hasPhoneAccess: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    showFeedFocExps: Boolean,
    private val showWhatsappButton: Boolean,
    focUsecase: FilteredOutCommunicationUseCase,
    private val allowMalePa: PaGate,
) : SceneFinder<AccessCtaState> {

    /**
     * Returns on the first matching rule. Every layout is inflated with attachToRoot false, so
     * sceneRoot only supplies layout parameters and the caller must attach the returned binding's
     * root itself.
     */
    override fun find(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are built on every call, even when the chosen layout has no tooltip
        // button. The clickable branches hand them to their listener, so a later click reuses
        // these same instances.
        val topBalloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomBalloon = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // Free access has its own order: a sent reminder beats VIP, VIP beats clickability, and
        // the experiment is consulted only when none of those apply.
        if (viewState.accessType == AccessType.FREE_ACCESS) {
            when {
                viewState.isReminderSent -> {
                    return MemberContactedRemindFreeAccessBinding3.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setHandler(viewState)
                    }
                }

                viewState.membership == GlobalMembership.vip ->
                    return MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setAccessCtaState(viewState)
                        this.setHasPhoneAccess(hasPhoneAccess)
                    }

                viewState.isCtaClickable ->
                    return FreeMemberContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.setViewState(viewState)
                        button.setOnClickListener(FreeContactTopClickListener(viewState, context, topBalloon, bottomBalloon))
                    }

                else ->
                    return when {
                        // Example: free access, no reminder, non-VIP, not clickable, bucket B,
                        // gate not open gives inflateWhatsappCtaDetailAlt. The same state in any
                        // other bucket gets FreeMemberContactedAleBinding.
                        whatsappCtaExperiment == ExperimentBucket.B -> {
                            // Only the exact GateOpen result selects the verify-phone CTA. Any
                            // other result falls through to the WhatsApp variant.
                            if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                                inflateVerifyPhoneDetailCta(context, sceneRoot, hasPhoneAccess, showWhatsappButton, viewState)
                            } else {
                                inflateWhatsappCtaDetailAlt(context, sceneRoot, showWhatsappButton, viewState)
                            }
                        }
                        else -> {
                            // The default free-access layout binds the state through its
                            // relationship-handler variable rather than a view-state variable.
                            FreeMemberContactedAleBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.setRelationshipHandler(viewState)
                            this.setHasPhoneAccess(hasPhoneAccess)
                            }
                        }
                    }
            }
        } else {
            // Whatsapp CTA experiment variant B.
            if (whatsappCtaExperiment == ExperimentBucket.B && viewState.membership != GlobalMembership.vip) {
                // Here the experiment check runs before the reminder check. A non-VIP in bucket B
                // therefore gets the verify-phone or WhatsApp CTA even after a reminder was sent,
                // while VIPs go on to the rules below.
                return if (allowMalePa.evaluate(AllowedRequest) == GateOpen) {
                    inflateVerifyPhoneDetailCta(context, sceneRoot, hasPhoneAccess, showWhatsappButton, viewState)
                } else {
                    // Unlike the free-access path, a closed gate here uses the non-alt WhatsApp
                    // helper, which also receives hasPhoneAccess.
                    inflateWhatsappCtaDetail(context, sceneRoot, hasPhoneAccess, showWhatsappButton, viewState)
                }
            } else {
                when {
                    // Reached by VIPs in any bucket and by everyone outside bucket B. A sent
                    // reminder wins over membership and clickability.
                    viewState.isReminderSent ->
                        return MemberContactedReminderAltBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            this.setViewState(viewState)
                        }

                    viewState.membership != GlobalMembership.vip ->
                        when (viewState.isCtaClickable) {
                            true ->
                                return MemberContactedReminderCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                    this.setViewState(viewState)
                                    button.setOnClickListener(ContactedReminderClickListener(viewState, context, topBalloon, bottomBalloon))
                                }

                            else ->
                                return MemberContactedProBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                    this.setAccessState(viewState)
                                }
                        }

                    else ->
                        return when (viewState.isCtaClickable) {
                            true ->
                                MemberContactedVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                        this.setViewState(viewState)
                                        button.setOnClickListener(VipContactedClickListener(viewState, context, topBalloon, bottomBalloon))
                                    }

                            false ->
                                MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                    this.setAccessCtaState(viewState)
                                    this.setHasPhoneAccess(hasPhoneAccess)
                                }
                        }
                }
            }
        }
    }

    /**
     * Adds nothing and forwards to the SceneFinder default, so caching follows whatever that
     * default does.
     */
    override fun findCached(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    /**
     * Click handler for the clickable free-access layout. It shows the reminder tooltip for the
     * clicked view using the balloons captured from the find call that created it.
     */
    private class FreeContactTopClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            showDetailTooltipForReminder(context, v, topBalloon, bottomBalloon)
        }
    }

    /**
     * Handler for the clickable non-VIP reminder CTA. It shows the same tooltip with the balloons
     * from its own find call.
     */
    private class ContactedReminderClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            showDetailTooltipForReminder(context, v, topBalloon, bottomBalloon)
        }
    }

    /**
     * Handler for the clickable VIP CTA. Its behaviour matches the other two listeners.
     */
    private class VipContactedClickListener(
        viewState: AccessCtaState,
        private val context: Context,
        private val topBalloon: Balloon,
        private val bottomBalloon: Balloon,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            showDetailTooltipForReminder(context, v, topBalloon, bottomBalloon)
        }
    }
}
