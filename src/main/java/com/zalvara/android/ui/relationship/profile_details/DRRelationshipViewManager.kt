/*
 * Chooses which scene finder builds the layout for each relationship CTA state on the profile
 * details screen, and decides when a change should animate. onStateChanged takes the animated path
 * only when the previous and new states share a viewType and the change is from AcceptedCtaState2
 * to AccessCtaState. On that path it may start the previous scene's animation and then call
 * setState. Any other change calls lockState.release(). setState does nothing while lockState is
 * held, and the lock is handed to MemberProfileViewFinder. Bucket B uses its own slide-and-fade
 * transition set. Other buckets use the base transition plus a listener that pushes the latest
 * state into animationChannel.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.sikhshaadi.android.R
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.AllowedRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateClosed
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class DRRelationshipViewManager(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    coroutineScope: CoroutineScope,
    animationChannel: SendChannel<CtaViewState>,
    focUsecase: FilteredOutCommunicationUseCase,
    malePaStatusUsecase: PaStatusStore,
    parentActionListener: ActionStateListener<ProfileCardState>
) : ProfileRelationshipViewManager(context, relationshipViewModel, currentUserGender, whatsappCtaExperiment, coroutineScope, animationChannel, focUsecase, malePaStatusUsecase, parentActionListener) {

    /**
     * Guards setState. While locked, incoming states are ignored. Releasing clears the flag and
     * then calls replay from the base class.
     */
    private val lockState = object : AnimationLock {
        private var locked: Boolean = false

        fun isLocked(): Boolean {
            return locked
        }

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            replay()
        }
    }

    /**
     * Compares viewType() values. When the previous state is null, the right-hand side is null.
     */
    private fun hasSameCtaType(lastViewState: CtaViewState?, ctaViewState1: CtaViewState): Boolean =
        ctaViewState1.viewType() == lastViewState?.viewType()

    /**
     * Neither state parameter is read. The call starts the previous scene's animation only when
     * lastSceneFinder is an AnimationStarter, and does nothing otherwise.
     */
    private fun notifySceneFinderOfChange(lastViewState: CtaViewState?, newViewState: CtaViewState) {
        if (lastSceneFinder is AnimationStarter) {
            (lastSceneFinder as AnimationStarter).start()
        }
    }

    /**
     * Equal states never transition. Otherwise only AcceptedCtaState2 changing to AccessCtaState
     * returns true; for example, AccessCtaState changing to AcceptedCtaState2 returns false.
     */
    private fun isTransitionNeeded(lastViewState: CtaViewState?, newViewState: CtaViewState): Boolean {
        if (lastViewState == newViewState){
            return false
        }
        return (lastViewState is AcceptedCtaState2 && newViewState is AccessCtaState)
    }


    /**
     * When a transition begins, sends the most recently received CTA state into animationChannel
     * on a new coroutine, so the suspending send does not run inside the callback. Nothing is sent
     * if no state has been received yet.
     */
    inner class TransitionStartListener : TransitionListenerAdapter() {
        override fun onTransitionStart(transition: Transition) {
            lastReceivedCTAViewState?.let {ctaViewState ->
                coroutineScope.launch  {
                    animationChannel.send(ctaViewState)
                }
            }
        }
    }

    override fun getTransitionForScene(): TransitionSet {

        // Bucket B replaces the base transition and returns early, so TransitionStartListener is
        // not attached for these transitions.
        if(whatsappCtaExperiment == ExperimentBucket.B){
            return TransitionSet().apply {

                addTransition(
                    Slide().apply {
                        slideEdge = Gravity.BOTTOM
                        addTarget(
                            R.id.linear_bottom_cta
                        )
                    }
                )

                addTransition(
                    Fade(Fade.IN).apply {
                        addTarget(
                            R.id.btnUpgrade
                        )
                        addTarget(R.id.textView_message_sent)
                        startDelay = 100L
                        duration = 150L
                    }
                )

                interpolator = LinearInterpolator()
                duration = 250L
                // The set's duration is applied to its children, including the fade. Run
                // sequentially, this gives a 250 ms slide, then a 100 ms delay and a 250 ms fade.
                ordering = TransitionSet.ORDERING_SEQUENTIAL
            }
        }


        return super.getTransitionForScene().apply {
            addListener(TransitionStartListener())
        }
    }

    /**
     * Null states are ignored. Every state that misses the animated path goes through
     * lockState.release(), which clears the lock and replays.
     */
    override fun onStateChanged(ctaViewState: CtaViewState?) {
        ctaViewState?.let {
            if (isLastStateInitialized()
                && hasSameCtaType(lastViewState, ctaViewState)
                && isTransitionNeeded(
                    lastViewState!!,
                    ctaViewState
                )
            ) {
                lastViewState?.let { lastViewState ->
                    if(allowMalePa.evaluate(AllowedRequest) == GateClosed){
                        notifySceneFinderOfChange(lastViewState, ctaViewState)
                    }
                }
                // setState still checks the lock, so the new scene is skipped if the lock is held
                // at this point.
                setState(ctaViewState)

            } else {
                lockState.release()
            }
        }
    }

    override fun setState(ctaViewState: CtaViewState) {
        // While the lock is held, the state is dropped here rather than queued.
        if (!lockState.isLocked()) {
            // Each state class picks its own scene finder, which receives isMale, the experiment
            // bucket and allowMalePa where needed. The first matching branch wins, so branch order
            // matters if these classes share a hierarchy.
            when (ctaViewState) {
                is AcceptedCtaState2 -> go(
                    ctaViewState,
                    MemberProfileViewFinder(
                        isMale, lockState
                    )
                )
                is ContactedViewState -> go(ctaViewState, ContactedProfileSceneFinder(isMale))
                is AccessCtaState -> go(
                    ctaViewState,
                    FreeMemberStateBinderFactory(isMale, whatsappCtaExperiment, true, false, allowMalePa)
                )
                is AcceptedAccessViewState -> go(
                    ctaViewState,
                    MemberAcceptedSceneFinder(isMale, whatsappCtaExperiment, true, false, allowMalePa)
                )

                is AcceptedViewState -> go(ctaViewState,
                    SceneLayoutFinder(isMale, whatsappCtaExperiment, true, false, allowMalePa))

                is AcceptedWithChatState -> go(ctaViewState, PremiumProfileViewFinder(isMale))

                is AcceptedCtaState -> go(ctaViewState, PremiumMemberStateBinderFactory(isMale, whatsappCtaExperiment, false, allowMalePa))
                else -> super.onStateChanged(ctaViewState)
            }
        }

    }

    /**
     * Stopping only clears the lock and replays through release.
     */
    override fun stopAnimation() {
       lockState.release()
    }
}
