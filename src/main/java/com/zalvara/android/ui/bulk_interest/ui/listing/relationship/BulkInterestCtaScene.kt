/*
 * Drives the call-to-action scene for bulk interest listings: each incoming CtaViewState picks a
 * scene finder, and an animation lock shared with those finders holds back state changes while a
 * button animation plays. onStateChanged decides whether a change needs the outgoing scene's
 * finishing animation; if so it runs it through finishLastScene before setState, otherwise it
 * releases the lock. setState ignores every state while the lock is held, so a state arriving
 * mid-animation only lands when release() calls replay().
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class BulkInterestCtaScene(context: Context,
                           relationshipViewModel: RelationshipViewModel,
                           currentUserGender: GenderEnum,
                           parentActionListener: ActionStateListener<ProfileCardState>?,
                           private val animationControllerRealtime: RealtimeAnimationController) : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Shared with the finders built in setState, which lock it when their animation starts and
     * release it when it ends. isLocked() can be called from outside the object because the
     * private val keeps the anonymous object's type.
     */
    private val animationLock = object : AnimationLock {
        fun isLocked(): Boolean {
            return _isLocked
        }

        private var _isLocked: Boolean = false

        override fun lock() {
            _isLocked = true
        }

        override fun release() {
            _isLocked = false
            // Every release, including the one in onStateChanged when no animation applies, goes
            // through replay().
            replay()
        }
    }

    interface RealtimeAnimationController {
        fun isAnimating(): Boolean
    }

    /**
     * Compares by viewType only, so two different CtaViewState objects of the same type count as
     * the same status; a null receiver never matches.
     */
    private fun CtaViewState?.isSameStatus(ctaViewState: CtaViewState): Boolean {
        return ctaViewState.viewType() == this?.viewType()
    }

    /**
     * Of the finders setState creates, only BulkNotContactedCtaFinder is an AnimationStarter; for
     * any other last finder the as? cast yields null and nothing runs.
     */
    private fun finishLastScene() {
        (lastSceneFinder as? AnimationStarter)?.start()
    }

    /**
     * True only for three moves: AcceptedCtaState2 to AccessCtaState, and AcceptedWithChatState to
     * AcceptedCtaState or AccessCtaState. States that are equal by equals never animate.
     */
    private fun shouldAnimateTransition(lastViewState: CtaViewState?, newViewState: CtaViewState): Boolean {
        return when {
            lastViewState == newViewState -> false
            lastViewState is AcceptedCtaState2 && newViewState is AccessCtaState -> true
            lastViewState is AcceptedWithChatState && newViewState is AcceptedCtaState -> true
            lastViewState is AcceptedWithChatState && newViewState is AccessCtaState -> true
            else -> false
        }
    }

    override fun getTransitionForScene(): TransitionSet {
        return TransitionSet().addTransition(Fade())
    }

    override fun onStateChanged(ctaViewState: CtaViewState?) {
        ctaViewState?.also {
            // Animates only when a previous state exists, shares its viewType with the new one and
            // is one of the allowed transitions; otherwise the lock is released, which also
            // replays.
            if (isLastStateInitialized() && lastViewState.isSameStatus(it) && shouldAnimateTransition(lastViewState!!, it)) {
                // check if theres a scene that should be animated
                if (lastViewState != null) {
                    // start() takes the lock before returning, so the setState call below returns
                    // at once; the new scene appears once the finishing animation releases the
                    // lock and replay() runs.
                    finishLastScene()
                }
                setState(it)
            } else {
                animationLock.release()
            }
        }
    }

    override fun setState(ctaViewState: CtaViewState) {
        // A state arriving while a finder's animation holds the lock is dropped here, not stored.
        if (animationLock.isLocked()) {
            return
        }

        when (ctaViewState) {
            is AcceptedCtaState2 -> {
                go(ctaViewState, NotContactedStateView(animationLock))
            }
            is AcceptedWithChatState -> {
                go(ctaViewState, BulkNotContactedCtaFinder(animationLock, animationControllerRealtime))
            }
            is AccessCtaState -> {
                // Example: a last AcceptedWithChatState and a new AccessCtaState with the same
                // viewType give true, so the WhatsApp finder animates its buttons; with no earlier
                // state or a different viewType the result is false.
                val animateTransition = if (isLastStateInitialized() && lastViewState.isSameStatus(ctaViewState)) {
                    shouldAnimateTransition(lastViewState!!, ctaViewState)
                } else {
                    false
                }
                go(ctaViewState, BulkWhatsappCtaFinder(animateTransition))
            }
            is AcceptedCtaState -> {
                val animateTransition = if (isLastStateInitialized() && lastViewState.isSameStatus(ctaViewState)) {
                    shouldAnimateTransition(lastViewState!!, ctaViewState)
                } else {
                    false
                }
                go(ctaViewState, BulkWhatsappCtaAltFinder(animateTransition))
            }
        }

    }
}
