/*
 * Turns relationship state changes into on-screen scenes: onStateChanged matches the incoming
 * CtaViewState by type and passes it to go together with a freshly built SceneFinder for that
 * state. onEvent handles the two premium-accept events itself by confirming at once, and forwards
 * every other event to RelationshipViewManager. The class is open and injects its dependencies as
 * soon as it is constructed. Two factories receive a flag computed from lastViewState, so the
 * earlier state can change the scene chosen for the new one.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.PremiumAccept
import com.zalvara.android.model.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.model.relationship.RelationshipEvents
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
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
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * Handles Profile card and actions for Relationship-actions like initiate, cancel, accept reject
 **/
open class RelationshipCtaHandler(context: Context,
                             relationshipViewModel : RelationshipViewModel,
                             currentUserGender: GenderEnum,
                             parentActionListener: ActionStateListener<ProfileCardState>?)
    : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Runs after the RelationshipViewManager constructor has finished, so nothing injected here is
     * available while that superclass constructor runs.
     */
    init {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Both premium-accept events bypass super.onEvent entirely, so any handling the base class
     * gives them is skipped.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        if (relationshipEvent is PremiumAccept) {
            // Confirms immediately with an ActionMessage built from an empty string and false. No
            // other step runs before the callback.
            relationshipEvent.callback.acceptConfirmed(RelationshipRepository.ActionMessage("", false))
        } else if (relationshipEvent is PrimiumAcceptWithCelebration) {
            relationshipEvent.callback.acceptConfirmed(RelationshipRepository.ActionMessage("", false))
        } else super.onEvent(relationshipEvent)
    }
    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // when is used as a statement, so a null state or a type with no branch does nothing. The
        // first matching branch wins, so if one state type extends another, the subtype must stay
        // above it. A new factory is built on every change, and lastViewState is read before go
        // runs for the new state. For example, moving from a ContactedViewState to an
        // AcceptedAccessViewState builds AcceptedChatFactory(true), titled "Accepted Member. Start
        // Chatting!".
        when(ctaViewState) {
            is AcceptedCtaState2 -> go(ctaViewState,ContactStatusSceneFactory())
            is AcceptedWithChatState -> go(ctaViewState,ConnectInvitationSceneFactory())
            is AccessCtaState -> go(ctaViewState,
                                   InvitationSentNotifiedFactory(currentUserGender,
                                           lastViewState is AcceptedCtaState2))
            is AcceptedCtaState -> go(ctaViewState,
                                InvitationSentFactory())
            is VipViewState -> go(ctaViewState,
                                InvitationSentV2Factory())
            is AcceptedAccessViewState -> go(ctaViewState,
                                AcceptedChatFactory(lastViewState is ContactedViewState))
            is AcceptedConversationState -> go(ctaViewState, AcceptedChatAltFactory())
            is AcceptedViewState -> go(ctaViewState, AcceptedMemberSceneFactory())
            is CancelledViewState -> go(ctaViewState, CancelledInvitationFactory2())
            is ContactedViewState -> go(ctaViewState, ProfileCardFactory())
            is DeclinedViewState -> {
                go(ctaViewState, DeclinedInvitationFactory2()) }
            is DeclinedViewState2 -> {
                // DeclinedViewState2 goes to DeclinedInvitationFactory, which titles the scene
                // "Declined Invitation!"; DeclinedViewState above has its own factory.
                go(ctaViewState, DeclinedInvitationFactory()) }
            is CancelledInvitationViewState -> {
                // CancelledInvitationViewState maps to CancelledInvitationFactory and its title
                // "Cancelled Invitation.", a branch separate from CancelledViewState.
                go(ctaViewState, CancelledInvitationFactory()) }
            is SameGenderViewState -> {
                go(ctaViewState, SameGenderMessageFactory()) }
            is HiddenViewState -> {
                go(ctaViewState, HiddenProfileFactory()) }
            is BlockedViewState -> {
                go(ctaViewState, BlockedMemberStatusFactory())
            }
        }
    }
}
