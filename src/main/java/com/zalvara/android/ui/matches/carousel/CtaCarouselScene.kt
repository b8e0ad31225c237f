/*
 * Drives the CTA carousel by mapping each relationship view state to a scene finder or factory and
 * handing it to go(). A local wrapper around the given animation lock keeps a new scene from
 * replacing one whose animation is still running. onStateChanged filters incoming states. For an
 * allowed state it first calls start() on the previous scene finder if that finder is an
 * AnimationStarter, then calls setState. setState does nothing while the wrapper is locked.
 * Releasing the wrapper calls replay(), so a state held back during an animation gets another
 * chance once the animation ends.
 */
package com.zalvara.android.ui.matches.carousel

import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import android.content.Context
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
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
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CtaCarouselScene(context: Context, relationshipViewModel: RelationshipViewModel, currentUserGender: GenderEnum, animationLock: AnimationLock, private val whatsappExperiment: ExperimentBucket, private val viewContactOnCarouselExperiment: ExperimentBucket, parentActionListener: ActionStateListener<ProfileCardState>) : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {
    // Wraps the given lock; releasing it also replays the pending state
    private val animationLock = object : AnimationLock {

        // Reflects only lock/release calls made through this wrapper; isLocked() never asks the
        // wrapped lock for its state.
        private var locked = false

        override fun lock() {
            locked = true
            animationLock.lock()
        }

        override fun release() {
            locked = false
            animationLock.release()
            // replay() runs after locked is cleared, so any setState reached from it passes the
            // isLocked() check instead of returning early.
            replay()
        }

        fun isLocked(): Boolean {
            return locked
        }
    }

    /**
     * Matches by viewType, not equality, so two states of the same type count as the same view state
     * even when their fields differ.
     */
    private fun isSameViewState(lastViewState: CtaViewState?, currentViewState: CtaViewState): Boolean {
        return currentViewState.viewType() == lastViewState?.viewType()
    }

    private fun stopPreviousScene(lastViewState: CtaViewState, newViewState: CtaViewState) {
        // Only a finder implementing AnimationStarter, such as AcceptInvitationSceneFinder, gets
        // start(); for any other finder this does nothing.
        if (lastSceneFinder is AnimationStarter) {
            (lastSceneFinder as AnimationStarter).start()
        }
    }

    private fun isTransitionAllowed(lastViewState: CtaViewState, newViewState: CtaViewState): Boolean {
        return when {
            // An equal state never counts as a transition, so a repeated emission of the same
            // state does not rebuild the scene.
            lastViewState == newViewState -> false
            // Each remaining branch allows exactly one follow-up type. For example, a last
            // ContactedViewState followed by AcceptedAccessViewState gives true, and followed by
            // any other type gives false.
            lastViewState is AcceptedCtaState2 -> newViewState is AccessCtaState
            lastViewState is AcceptedWithChatState -> newViewState is AcceptedCtaState
            lastViewState is ContactedViewState -> newViewState is AcceptedAccessViewState
            else -> false
        }
    }

    override fun onStateChanged(ctaViewState: CtaViewState?) {
        ctaViewState?.let {
            // All three checks must pass. A state that arrives before a last state exists, has a
            // different viewType, or is not an allowed transition takes the else branch.
            if (isLastStateInitialized() && isSameViewState(lastViewState, it) && isTransitionAllowed(lastViewState!!, it)) {
                lastViewState?.let { previousState ->
                    stopPreviousScene(previousState, ctaViewState)
                }
                setState(ctaViewState)
            } else {
                // Releasing through the wrapper also triggers replay(). A null state skips both
                // branches and leaves the lock untouched.
                animationLock.release()
            }
        }

    }

    override fun setState(ctaViewState: CtaViewState) {
        // While locked, the state is not applied here; it can reach the screen again only through
        // a later replay().
        if (!animationLock.isLocked()) {
            // when takes the first matching is-check. If one listed state class extends another,
            // the subclass branch must come earlier. A state matching none of the branches shows
            // nothing.
            when (ctaViewState) {
                is AccessCtaState -> go(ctaViewState, WhatsAppContactCtaCarouselFactory(whatsappExperiment, viewContactOnCarouselExperiment))
                is AcceptedCtaState -> go(ctaViewState, ContactCtaCarouselFactory(isMale, viewContactOnCarouselExperiment))
                is AcceptedCtaState2 -> go(ctaViewState, ConnectNowPendingCarouselFactory(animationLock))
                is AcceptedWithChatState -> go(ctaViewState, ConnectNowCarouselFactory(animationLock))
                is SameGenderViewState -> go(ctaViewState, SameGenderSceneFinder())
                is CancelledInvitationViewState -> go(ctaViewState, ProfileCancelledSceneFinder(isMale))
                is CancelledViewState -> go(ctaViewState, CancelledMemberCarouselFactory())
                is ContactedViewState -> go(ctaViewState, AcceptInvitationSceneFinder(animationLock))
                is DeclinedViewState -> go(ctaViewState, DeclinedMemberCarouselFactory(isMale))
                is DeclinedViewState2 -> go(ctaViewState, ProfileDeclinedSceneFinder(isMale))
                is BlockedViewState -> go(ctaViewState, BlockedMemberCarouselFactory(isMale))
                is AcceptedConversationState -> go(ctaViewState, MemberCarouselFactory())
                is VipViewState -> go(ctaViewState, PremiumStateCarouselFactory())
                is AcceptedAccessViewState -> go(ctaViewState, PremiumMemberCarouselFactory())
                is AcceptedViewState -> go(ctaViewState, MemberCarouselSceneFinder())
                is HiddenViewState -> go(ctaViewState, HiddenMemberCarouselFactory())
                is HiddenProfileViewState -> go(ctaViewState, HiddenMemberSceneFinder(isMale))
            }
        }
    }

    override fun stopAnimation() {
        // Goes through the wrapper, so stopping also clears isLocked() and replays.
        animationLock.release()
    }
}
