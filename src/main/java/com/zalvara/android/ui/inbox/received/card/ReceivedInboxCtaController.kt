/*
 * Turns each CtaViewState from the received inbox into a card by picking a binder or finder for
 * go(), on top of InboxCtaController. onStateChanged decides whether the new state is a real
 * transition from the last one of the same view type. If it is, the previous scene's animation
 * starts before setState. setState dispatches on the state's type. One lock object is shared with
 * the contacted, declined and cancelled binders. While it is held, every setState call is dropped,
 * and releasing it calls replay().
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.received.access.InboxCtaController
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.profile_details.AnimationLock

class ReceivedInboxCtaController(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val inboxParentActionListener: ActionStateListener<CtaViewState>,
    parentActionListener: ActionStateListener<ProfileCardState>?,
    private val focUsecase: FilteredOutCommunicationUseCase,
) : InboxCtaController(
    context,
    relationshipViewModel,
    currentUserGender,
    whatsappCtaExperiment,
    inboxParentActionListener,
    parentActionListener,
    focUsecase
) {

    /**
     * Does nothing unless the last scene finder is also an AnimationStarter.
     */
    private fun hideLastScene() {
        val finder = lastSceneFinder
        if (finder is AnimationStarter) {
            finder.start()
        }
    }

    /**
     * Checks if profile state has changed since last bind.
     */
    private fun isStateChanged(viewState: CtaViewState): Boolean =
        isLastStateInitialized()
            && isSameViewType(lastViewState, viewState)
            && isStateTransition(lastViewState!!, viewState)

    /**
     * Lock that blocks state updates while held; releasing it calls replay().
     */
    private val stateLock = object : AnimationLock {
        // Per-controller flag that the binders holding this lock switch on and off.
        private var locked = false
        override fun lock() { locked = true }
        fun isLocked() = locked
        override fun release() {
            locked = false
            // The flag is cleared before replay(), so any setState that replay leads to passes the
            // isLocked check.
            replay()
        }
    }

    override fun isStateTransition(lastViewState: CtaViewState, newViewState: CtaViewState): Boolean =
        when {
            // Equal states are never a transition. Leaving a cancelled state for either access or
            // accepted CTA state counts as one. All other pairs are left to the base class.
            lastViewState == newViewState -> false
            lastViewState is CancelledViewState && newViewState is AccessCtaState -> true
            lastViewState is CancelledViewState && newViewState is AcceptedCtaState -> true
            else -> super.isStateTransition(lastViewState, newViewState)
        }

    override fun onStateChanged(newViewState: CtaViewState?) {
        // A null state is ignored and leaves the current card as it is.
        if (newViewState == null) return

        // Without a real transition the state is set directly instead of animating the old
        // scene out.
        if (!isLastStateInitialized()
            || !isSameViewType(lastViewState, newViewState)
            || !isStateTransition(lastViewState!!, newViewState)
        ) {
            // This covers the first bind, a change of view type, and a same-type change that is
            // not a transition.
            setState(newViewState)
            return
        }

        // The old scene's animation is started, then the new state is bound right away without
        // waiting for it to finish.
        if (lastViewState != null) hideLastScene()
        setState(newViewState)

    }

    override fun setState(viewState: CtaViewState) {
        // While the lock is held the state is dropped, not queued.
        if (stateLock.isLocked()) return

        val receivedOrAccepted = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED

        // The branches are type checks, so if a state matches more than one, the upper branch
        // wins.
        when {
            viewState is ContactedViewState ->
                go(viewState, ProfileContactedCardBinder(this.stateLock))
            viewState is DeclinedViewState ->
                if (isLastStateInitialized() && isSameViewType(lastViewState, viewState) && lastViewState != viewState) {
                    inboxParentActionListener.onActionStateReceived(viewState)
                    go(viewState, RemindCardBinder(isMale, stateLock))
                } else {
                    go(viewState, RemindCardBinder(isMale, stateLock))
                }
            viewState is AcceptedAccessViewState ->
                go(viewState, WhatsappCtaFinder(isStateChanged(viewState), isMale))
            viewState is AcceptedViewState ->
                go(viewState, WhatsappCtaCardBinder(isStateChanged(viewState), isMale))
            viewState is AccessCtaState -> {
                // A second access CTA state after another one returns without rebinding, so the
                // first card stays.
                if (lastViewState is AccessCtaState) return
                go(viewState, WhatsappCtaFreeFinder(
                    isMale,
                    focUsecase,
                    isStateChanged(viewState)
                ))
            }
            viewState is AcceptedCtaState -> {
                // The same rule as above applies to accepted CTA states.
                if (lastViewState is AcceptedCtaState) return
                go(viewState, ExperimentCardFinder(
                    whatsappCtaExperiment,
                    isMale,
                    focUsecase,
                    isStateChanged(viewState)
                ))
            }
            viewState is DeclinedViewState2 ->
                go(viewState, DeclinedInvitationBinder(isMale, receivedOrAccepted))
            viewState is CancelledViewState ->
                go(viewState, RemindCardFinder(
                    this.stateLock
                ))
            viewState is CancelledInvitationViewState ->
                go(viewState, CancelledRequestCardBinder(isMale, receivedOrAccepted))
            viewState is HiddenProfileViewState ->
                go(viewState, HiddenProfileBinder(isMale, viewState.reason, receivedOrAccepted))
            viewState is BlockedViewState ->
                go(viewState, BlockedCardFinder(isMale, receivedOrAccepted))
            else ->
                super.onStateChanged(viewState)
        }
    }
}
