/*
 * Picks how a profile card's call-to-action area is bound and animated for each relationship
 * state. onStateChanged maps each CtaViewState subtype to a binder or factory and passes it to go,
 * along with a transition flag worked out from the previous state. getTransitionForScene builds
 * the scene transition, chooses between a WhatsApp-bucket path and a fallback, and pushes the
 * current state into animationChannel so collectors can run their own animation. start must run so
 * the male PA status observer can re-render the last state.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.accesstype.switchmap.AcceptedCtaFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.BalloonCtaFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.CancelledBinder
import com.zalvara.android.ui.relationship.accesstype.switchmap.ContactedCtaFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.DeclinedViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.HiddenUpdateViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.MemberAcceptedBinder
import com.zalvara.android.ui.relationship.accesstype.switchmap.MemberContactedViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.NoContactViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.NoContactedViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.NotContactedCtaFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.PremiumContactViewFactory
import com.zalvara.android.ui.relationship.accesstype.switchmap.VipAcceptedBinder
import com.zalvara.android.ui.relationship.accesstype.switchmap.VipContactedViewFactory
import com.sikhshaadi.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
This is the ViewManager for profile cards. It handles the complex layout transition
 */
class ProfileCard2ViewManager(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappExperimentBucket: ExperimentBucket,
    val animationChannel: Channel<CtaViewState>,
    val profileCardCoroutineScope: CoroutineScope,
    private val focUseCase: FilteredOutCommunicationUseCase,
    private val malePaStatusUsecase: PaStatusStore,
    parentActionListener: ActionStateListener<ProfileCardState>?,
    private val noPostConnectCTACase: ActiveCheck,
    private val currentCardProfileType: ProfileTypeConstants?
) : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Listener added only to the fallback transition from the superclass; when the transition
     * starts it reads the newest received state, not the one present when the transition was
     * built.
     */
    inner class TransitionStartListener : TransitionListenerAdapter() {
        override fun onTransitionStart(transition: Transition) {
            val viewState = lastReceivedCTAViewState
            if (viewState != null) {
                // send is a suspending call and this callback is not, so it is launched in the
                // card scope; a full or rendezvous channel delays only that coroutine, never the
                // transition.
                profileCardCoroutineScope.launch {
                    animationChannel.send(viewState)
                }
            }
        }
    }

    override val TAG: String = "ProfileCard2ViewManager"


    private fun isSameCtaState(
        lastViewState: CtaViewState?,
        ctaViewState: CtaViewState
    ): Boolean {
        // Only viewType() is compared, so two states with different content still count as the
        // same if their view types match.
        return ctaViewState.viewType() == lastViewState?.viewType()
    }

    override fun getTransitionForScene(): TransitionSet {
            // Bucket B always takes the WhatsApp path, so the AcceptedCtaState2 fade below is
            // never used for that bucket.
            if (whatsappExperimentBucket == ExperimentBucket.B) {
                val viewState: CtaViewState? = lastReceivedCTAViewState
                // True for a non-VIP AccessCtaState or any of the four accepted-style states; a
                // VIP AccessCtaState or a null state gives false.
                val forWhatsappCta = (viewState is AccessCtaState
                        && viewState.membership != GlobalMembership.vip) || viewState is AcceptedAccessViewState || viewState is AcceptedViewState || viewState is AcceptedCtaState || viewState is AcceptedWithChatState
                return getWhatsappTransition(forWhatsappCta, viewState )
            }

            //For other experimental buckets fallback
            if (isLastStateInitialized() && lastViewState is AcceptedCtaState2 && (lastViewState as AcceptedCtaState2).accessType !== AccessType.FREE_ACCESS) {
                val fade = Fade()
                fade.addTarget(R.id.btnWrite)
                fade.addTarget(R.id.btnViewContact)
                fade.addTarget(R.id.btnUpgrade)

                fade.addTarget(R.id.layoutMemberContacted_txtCaption)

                // Fade length in milliseconds.
                fade.duration = 150
                return TransitionSet().addTransition(fade)
            }

            // Every other case uses the superclass transition, with a listener that emits the
            // state once the transition starts.
            return super.getTransitionForScene().also {
                it.addListener(TransitionStartListener())
            }
        }

    private fun getWhatsappTransition(
        forWhatsappCta: Boolean,
        viewState: CtaViewState?
    ): TransitionSet {
        // In this path the state is sent when the transition is built, not when it starts.
        return if (forWhatsappCta && viewState != null) {
            profileCardCoroutineScope.launch {
                animationChannel.send(viewState)
            }
            createCtaTransition()
        } else {
            super.getTransitionForScene()
        }
    }

    // Slides the anchor in from the bottom, then fades in the upgrade CTA and its caption
    private fun createCtaTransition(): TransitionSet {
        val set = TransitionSet()
        val slide = Slide(Gravity.BOTTOM).apply {
            addTarget(R.id.view_anchor)
        }
        set.addTransition(slide)
        val fade = Fade(Fade.IN)
        fade.addTarget(R.id.btnUpgrade)
        fade.addTarget(R.id.layoutMemberContacted_txtCaption)
        fade.addTarget(R.id.ivArrow)
        fade.duration = 100
        fade.startDelay = 150
        set.addTransition(fade)
        set.interpolator = LinearInterpolator()
        set.duration = 250
        // Sequential ordering starts the fade only after the slide has finished.
        set.ordering = TransitionSet.ORDERING_SEQUENTIAL
        // The background and button14 are kept out of both child transitions, so they switch
        // without animating.
        set.excludeTarget(R.id.view_background, true)
        set.excludeTarget(R.id.button14, true)
        return set
    }

    /**
     * False when the check is inactive or when the card's profile type is null or anything other
     * than matches.
     */
    private fun isNoPostConnectCtaApplicable() =
        noPostConnectCTACase.isActive() && ProfileTypeConstants.matches == currentCardProfileType

    private fun observeMalePaStatus() {
        // Collected on the main dispatcher because onStateChanged binds views.
        profileCardCoroutineScope.launch (Dispatchers.Main){
            malePaStatusUsecase.observeStatus()
                .drop(1)
                .collect {
                    val lastState = lastReceivedCTAViewState
                    // These four types are exactly the ones whose factories receive allowMalePa,
                    // so only they are rebound when the status changes.
                    if(lastState is AccessCtaState || lastState is AcceptedCtaState || lastState is AcceptedViewState || lastState is AcceptedAccessViewState){
                        onStateChanged(lastReceivedCTAViewState)
                    }
                }
        }
    }

    /**
     * Returns true only for six specific (previous, new) type pairs; equal states and every other
     * pairing give false. For example, CancelledViewState then AccessCtaState gives true, and two
     * unequal AccessCtaState values give false.
     */
    private fun isTransitionAllowed(lastStateVal: CtaViewState, newViewState: CtaViewState): Boolean{
        if (lastStateVal == newViewState) {
            return false
        }
        if (lastStateVal is AcceptedCtaState2 && newViewState is AccessCtaState) return true
        if (lastStateVal is AcceptedWithChatState && newViewState is AcceptedCtaState) return true
        if (lastStateVal is ContactedViewState && newViewState is AcceptedViewState) return true
        if (lastStateVal is CancelledViewState && newViewState is AccessCtaState) return true
        if (lastStateVal is CancelledViewState && newViewState is AcceptedCtaState) return true
        if (lastStateVal is DeclinedViewState && newViewState is AcceptedAccessViewState) return true
        return false
    }

    /**
     * The first matching type branch wins; a null state or an unlisted type matches no branch, so
     * nothing is bound.
     */
    override fun onStateChanged(ctaViewState: CtaViewState?){
        when (ctaViewState) {
            is AccessCtaState -> {
            var isTransitionAllowed = false
            if(isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState)) {
                // The previous state is only consulted when a state was received before and its
                // viewType matches the new one; otherwise the flag stays false and the factory
                // gets no transition.
                isTransitionAllowed = isTransitionAllowed( lastViewState!!, ctaViewState )
            }
                // When the no-post-connect check applies, this factory takes the place of the
                // member-contacted one, and the computed transition flag is not used.
                if (isNoPostConnectCtaApplicable())
                    go(ctaViewState, NoContactedViewFactory())
                else
                    go(ctaViewState, MemberContactedViewFactory(isMale, whatsappExperimentBucket, isTransitionAllowed, focUseCase,allowMalePa))
            }
            is AcceptedCtaState2 -> go(ctaViewState, BalloonCtaFactory( isMale ))
            is CancelledViewState -> go(ctaViewState, CancelledBinder())
            is ContactedViewState -> go(ctaViewState, ContactedCtaFactory( isMale ))
            is DeclinedViewState -> go(ctaViewState, DeclinedViewFactory( isMale ))
            is AcceptedAccessViewState -> {
                // Same previous-state check as the AccessCtaState branch; the flag goes to
                // MemberAcceptedBinder.
                var isTransitionAllowed = false
                if(isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState)) {
                    isTransitionAllowed = isTransitionAllowed( lastViewState!!, ctaViewState )
                }
                // Built fresh for every state, so each call captures the current isMale and
                // allowMalePa values.
                go(ctaViewState, MemberAcceptedBinder(isMale, whatsappExperimentBucket, isTransitionAllowed, allowMalePa))
            }
            is AcceptedViewState -> {
                // Same gating as above; the flag goes to AcceptedCtaFactory.
                var isTransitionAllowed = false
                if(isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState)) {
                    isTransitionAllowed = isTransitionAllowed( lastViewState!!, ctaViewState )
                }
                go(ctaViewState, AcceptedCtaFactory( isMale, whatsappExperimentBucket, isTransitionAllowed, allowMalePa))}
            is HiddenViewState -> go(ctaViewState, HiddenUpdateViewFactory())
            is AcceptedWithChatState -> go(ctaViewState, NotContactedCtaFactory( isMale ))
            is AcceptedCtaState -> {
                // Same gating again; the flag is passed on only when the premium factory is
                // chosen.
                var isTransitionAllowed = false
                if(isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState)) {
                    isTransitionAllowed = isTransitionAllowed( lastViewState!!, ctaViewState )
                }
                // Same no-post-connect switch as for AccessCtaState, here choosing
                // NoContactViewFactory over PremiumContactViewFactory.
                if (isNoPostConnectCtaApplicable())
                    go(ctaViewState, NoContactViewFactory())
                else
                    go(ctaViewState, PremiumContactViewFactory(isMale, whatsappExperimentBucket, isTransitionAllowed, allowMalePa))
            }
            is CancelledInvitationViewState -> go(ctaViewState, CancelledInvitationViewFactory( isMale ))
            is SameGenderViewState -> go(ctaViewState, SameGenderBinder())
            is VipViewState -> go(ctaViewState, VipContactedViewFactory())
            is AcceptedConversationState -> go(ctaViewState, VipAcceptedBinder())
        }
    }

    /**
     * The superclass start runs before the status observer is launched, so any setup it does is in
     * place before a status change can call onStateChanged.
     */
    override fun start() {
        super.start()
        observeMalePaStatus()
    }

}
