/*
 * Renders the profile-details call-to-action area by mapping each CTA state type to a scene finder
 * or factory and handing it to the inherited go. On start it also waits for the first male PA
 * status value and then re-renders the last received CTA state. Transitions take one of two paths.
 * With AccessCtaState under experiment bucket B, it returns a plain fade and sends the state to
 * animationChannel at once. Otherwise it uses the base transition plus a listener that sends the
 * state when the transition starts. Both paths read the inherited lastReceivedCTAViewState and
 * launch sends on coroutineScope.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.CancelledInvitationViewFactory
import com.zalvara.android.ui.relationship.views.DeclinedMessageBinder
import com.zalvara.android.ui.relationship.views.HiddenProfileBinder
import com.zalvara.android.ui.relationship.views.MemberBlockedBinder
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

open class ProfileRelationshipViewManager(
        context: Context,
        relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    open val coroutineScope: CoroutineScope,
        open val animationChannel: SendChannel<CtaViewState>,
        val focUsecase: FilteredOutCommunicationUseCase,
        malePaStatusUsecase: PaStatusStore,
        parentActionListener: ActionStateListener<ProfileCardState>) : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Assigned in init rather than declared in the constructor, so it is set before injection runs
     * on this instance.
     */
    private val malePaStatusUsecase: PaStatusStore


    init {
        this.malePaStatusUsecase = malePaStatusUsecase
        InjectorHolder.getInjector().inject(this)
    }


    /**
     * The base start runs first. Every call to start launches another one-shot status observer.
     */
    override fun start() {
        super.start()
        observeMalePaStatus()
    }

    /**
     *  Re-renders the last received CTA state once the first male PA status arrives.
     */
    private fun observeMalePaStatus() {

        // Runs on Main because onStateChanged inflates and swaps views.
        coroutineScope.launch(Dispatchers.Main) {
            // take(1) ends collection after the first status value, so later status changes cause
            // no re-render here.
            malePaStatusUsecase.observeStatus()
                    .take(1)
                    .collect {
                        // If the scope was cancelled between emission and rendering, this throws
                        // CancellationException and the re-render is skipped.
                        currentCoroutineContext().ensureActive()
                        // The last received state may be null, and null matches no branch in
                        // onStateChanged, so nothing is drawn.
                        onStateChanged(this@ProfileRelationshipViewManager.lastReceivedCTAViewState)
                    }
        }


    }
    /**
     * Example: with an AccessCtaState while in bucket B, this returns a set holding one 500 ms
     * fade-in. In any other state or bucket, it returns the base set with a CtaTransitionListener
     * added.
     */
    override fun getTransitionForScene(): TransitionSet {
        if(lastReceivedCTAViewState is AccessCtaState && whatsappCtaExperiment == ExperimentBucket.B){
            //No need to transition the layout to another scene here,
            //just animate the current layout
            lastReceivedCTAViewState?.let {renderedCTAViewState->
                coroutineScope.launch {
                    animationChannel.send(renderedCTAViewState)
                }
            }
            val transition = Fade(Fade.IN)
            transition.duration = ProfileRelationshipViewManager.TRANSITION_DURATION
            return androidx.transition.TransitionSet().apply { this.addTransition(transition) }
        }
        // A new listener is added to each set the base returns.
        return super.getTransitionForScene().also {
            it.addListener(CtaTransitionListener())
        }
    }


    /**
     * Branches are tested top to bottom, so a state that matches more than one listed type uses
     * the first match. States of an unlisted type, and null, produce no call to go.
     */
    override fun onStateChanged(ctaViewState: CtaViewState?) {
        when(ctaViewState) {

            is AccessCtaState -> {
                // Only some of these finders receive the experiment bucket and allowMalePa, so a
                // PA status change can alter only those layouts.
                go(ctaViewState, ContactedProfileViewFactory(isMale,whatsappCtaExperiment,false,false,focUsecase,allowMalePa))
            }
            is ContactedViewState -> {
                go(ctaViewState, ContactedPremiumSceneFinder(isMale))
            }

            is AcceptedAccessViewState -> {
                go(ctaViewState, MemberAcceptedSceneFinder(isMale,whatsappCtaExperiment,false,false,allowMalePa))
            }
            is AcceptedViewState -> {
                go(ctaViewState, SceneLayoutFinder(isMale,whatsappCtaExperiment,false,false,allowMalePa))
            }
            is DeclinedViewState -> {
                go(ctaViewState, DeclinedProfileViewFactory(isMale))
            }
            is AcceptedCtaState2 -> {
                go(ctaViewState, ProfileDetailsViewFinder(isMale))
            }

            is AcceptedCtaState -> {
                go(ctaViewState, PremiumMemberStateBinderFactory(isMale, whatsappCtaExperiment,false, allowMalePa))
            }

            is VipViewState -> {
                go(ctaViewState, VipProfileViewFactory())
            }
            is DeclinedViewState2 -> {
                go(ctaViewState, DeclinedMessageBinder(isMale))
            }

            is BlockedViewState -> {
                go(ctaViewState, MemberBlockedBinder(isMale))
            }

            is HiddenViewState -> {
                go(ctaViewState, HiddenProfileViewFactory())
            }
            is CancelledViewState -> {
                go(ctaViewState, MemberCancelledProfileSceneFinder())
            }
            is AcceptedWithChatState -> {
                go(ctaViewState, PremiumProfileViewFinder(isMale))

            }
            is AcceptedConversationState -> {
                go(ctaViewState, MemberAcceptedVipSceneFinder())
            }
            is CancelledInvitationViewState -> {
                go(ctaViewState, CancelledInvitationViewFactory(isMale))
            }

            is SameGenderViewState -> {
                go(ctaViewState, SameGenderCtaViewFinder(isMale))
            }
            is HiddenProfileViewState -> {
                go(ctaViewState, HiddenProfileBinder(isMale))
            }
        }
    }

    /**
     * An inner class, so it reads the manager's current lastReceivedCTAViewState when the
     * transition starts, not when the listener was created.
     */
    inner class CtaTransitionListener: TransitionListenerAdapter(){
        override fun onTransitionStart(transition: Transition) {
            lastReceivedCTAViewState?.let {
                // Sent in a separate coroutine, as in getTransitionForScene, because the listener
                // callback cannot suspend.
                coroutineScope.launch { animationChannel.send(it) }
            }
        }
    }

    companion object{
        /**
         * Milliseconds, used only for the bucket-B fade.
         */
        private const val TRANSITION_DURATION = 500L
    }
}
