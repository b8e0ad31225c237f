/*
 * Drives the call-to-action area of the profile detail screen on top of the base relationship view
 * manager, adding a lock that holds back scene changes. States arrive through onStateChanged,
 * which either switches straight to a new scene or releases the lock. setState maps each state
 * type to a fresh scene finder and passes both to go, and while ctaLock is locked it drops every
 * state. Scene transitions either fade the CTA views in or carry a listener that sends the
 * previous CTA state to animationChannel.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.sikhshaadi.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ProfileDetailRelationshipViewManager(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    coroutineScope: CoroutineScope,
    animationChannel: SendChannel<CtaViewState>,
    focUsecase: FilteredOutCommunicationUseCase,
    malePaStatusUsecase: PaStatusStore,
    parentActionListener: ActionStateListener<ProfileCardState>,
) : ProfileRelationshipViewManager(
    context,
    relationshipViewModel,
    currentUserGender,
    whatsappCtaExperiment,
    coroutineScope,
    animationChannel,
    focUsecase,
    malePaStatusUsecase,
    parentActionListener
) {


    /**
     * Shared by onStateChanged, setState and stopAnimation, and handed as its AnimationLock to the
     * MemberProfileViewFinder built in setState.
     */
    private val ctaLock = object : AnimationLock {
        private var locked: Boolean = false

        fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // Clearing the flag first means any setState reached through replay is not dropped by
            // the lock check.
            replay()
        }

    }

    /**
     * Compares only viewType(), not the states themselves; with a null lastViewState the safe call
     * gives null, so the result is true only when the new state's viewType() is null too.
     */
    private fun isSameCtaState(lastViewState: CtaViewState?, ctaViewState: CtaViewState) =
        ctaViewState.viewType() == lastViewState?.viewType()

    /**
     * Reads neither state argument: it only calls start() on the last scene finder when that
     * finder implements AnimationStarter, and does nothing otherwise.
     */
    private fun stopPreviousAnimation(lastViewState: CtaViewState, newViewState: CtaViewState) {
        lastSceneFinder.let {
            if (it is AnimationStarter) it.start()
        }
    }

    /**
     * Switches only from the not-contacted CTA to an access CTA; equal states and every other pair
     * return false.
     */
    private fun shouldSwitchToCta(lastViewState: CtaViewState, newViewState: CtaViewState): Boolean {
        if (lastViewState == newViewState) {
            return false
        } else {
            if (lastViewState is AcceptedCtaState2 && (newViewState is AccessCtaState))
                return true
        }
        return false
    }


    override fun onStateChanged(ctaViewState: CtaViewState?) {
        ctaViewState?.let { ctaViewState ->
            if (isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState))
                // Example: a last AcceptedCtaState2 and a new AccessCtaState with equal viewType
                // pass both checks, so the new scene is set and the lock is not released.
                if (shouldSwitchToCta(lastViewState!!, ctaViewState)) {
                    lastViewState?.let {
                        stopPreviousAnimation(it, ctaViewState)
                    }
                    setState(ctaViewState)
                    return
                }
            ctaLock.release()
        }
    }

    /**
     * Only an AccessCtaState in bucket B gets the custom fade set, and that set has no
     * ViewManagerTransitionListener, so nothing is sent to animationChannel for it; every other
     * case, including a null last state, uses the base transition with the listener added.
     */
    override fun getTransitionForScene() = (lastReceivedCTAViewState as? AccessCtaState)?.run {
        if (whatsappCtaExperiment == ExperimentBucket.B) {
            // here create and return tansition set for current  cta
            createCtaTransition()
        } else {
            super.getTransitionForScene().apply { addListener(ViewManagerTransitionListener()) }
        }
    } ?: super.getTransitionForScene().apply { addListener(ViewManagerTransitionListener()) }


    private fun createCtaTransition(): TransitionSet {
        val transitionSetDown = TransitionSet()
        // Fades the seven targeted CTA views in together over 300 ms with linear timing; views
        // without one of these ids are not animated by this set.
        val fadeDown: Transition = Fade(Fade.IN)
        fadeDown.addTarget(R.id.linear_bottom_cta)
        fadeDown.addTarget(R.id.ctaWriteMessage)
        fadeDown.addTarget(R.id.ctaWhatsapp)
        fadeDown.addTarget(R.id.ctaViewContact)
        fadeDown.addTarget(R.id.tvMessage)
        fadeDown.addTarget(R.id.tv_whatsapp)
        fadeDown.addTarget(R.id.tv_view_contact)
        fadeDown.interpolator = LinearInterpolator()
        transitionSetDown.ordering = TransitionSet.ORDERING_TOGETHER
        fadeDown.duration = 300
        transitionSetDown.addTransition(fadeDown)
        transitionSetDown.interpolator = LinearInterpolator()
        transitionSetDown.duration = 300
        transitionSetDown.ordering = TransitionSet.ORDERING_TOGETHER
        return transitionSetDown
    }

    override fun setState(ctaViewState: CtaViewState) {
        // A state arriving while locked is dropped here, not stored.
        if (ctaLock.isLocked()) return
        // Branches are tried top to bottom, so a state matching more than one type takes the
        // first; each call builds a new finder.
        when (ctaViewState) {
            is AcceptedCtaState2 -> {
                go(ctaViewState, MemberProfileViewFinder(isMale, ctaLock))
            }

            is AccessCtaState -> {
                go(
                    ctaViewState,
                    ContactedProfileViewFactory(
                        isMale,
                        whatsappCtaExperiment,
                        true,
                        false,
                        focUsecase,
                        allowMalePa
                    )
                )
            }

            is AcceptedAccessViewState -> {
                // Passed positionally: isNewCTA is true and isPAEnabled is false, so the CTA
                // helpers in MemberAcceptedSceneFinder always receive false.
                go(
                    ctaViewState,
                    MemberAcceptedSceneFinder(
                        isMale,
                        whatsappCtaExperiment,
                        true,
                        false,
                        allowMalePa
                    )
                )
            }

            is AcceptedViewState -> {
                go(
                    ctaViewState,
                    SceneLayoutFinder(
                        isMale,
                        whatsappCtaExperiment,
                        true,
                        false,
                        allowMalePa
                    )
                )
            }


            else -> {
                // Unhandled states go to the base class's onStateChanged, not its setState.
                super.onStateChanged(ctaViewState)
            }
        }

    }

    override fun stopAnimation() = ctaLock.release()


    private inner class ViewManagerTransitionListener : TransitionListenerAdapter() {
        override fun onTransitionStart(transition: Transition) {
            // Sends the state current before the new scene, if any; launching a coroutine keeps
            // the transition callback from waiting when send suspends on a full channel.
            lastReceivedCTAViewState?.also { previousState ->
                coroutineScope.launch {
                    animationChannel.send(previousState)
                }
            }
        }
    }
}
