/*
 * Mirrors RelationshipCtaHandler's state-to-scene dispatch for the same set of states, but with
 * its own factories, several built on alternate layouts and the second status-message binding. It
 * keeps the same premium-accept shortcut and forwards other events to RelationshipViewManager.
 * Unlike RelationshipCtaHandler, it is final and does no injection at construction. Only the
 * AcceptedAccessViewState branch reads lastViewState, and only the DeclinedViewState2 branch takes
 * currentUserGender.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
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
class RelationshipCtaHandlerLite(context: Context,
                                 relationshipViewModel : RelationshipViewModel,
                                 currentUserGender: GenderEnum,
                                 parentActionListener: ActionStateListener<ProfileCardState>?)
    : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Both premium-accept events are answered here and never reach super.onEvent.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        if (relationshipEvent is PremiumAccept) {
            // Confirms at once with an ActionMessage made from an empty string and false.
            relationshipEvent.callback.acceptConfirmed(RelationshipRepository.ActionMessage("", false))
        }
        else if (relationshipEvent is PrimiumAcceptWithCelebration) {
            // The celebration variant gets exactly the same confirmation, so nothing here treats
            // it differently from PremiumAccept.
            relationshipEvent.callback.acceptConfirmed(RelationshipRepository.ActionMessage("", false))
        }
        else super.onEvent(relationshipEvent)
    }

    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // As a statement-form when, it ignores null and any unlisted state type, and the first
        // matching branch wins. Each call builds a fresh factory. For example, a
        // DeclinedViewState2 with currentUserGender FEMALE builds GenderDeclinedFactory(FEMALE),
        // which shows "He Declined your Invitation". A ContactedViewState gets the alternate
        // profile card with the state bound to both layout variables.
        when(ctaViewState) {
            is AcceptedCtaState2 -> go(ctaViewState, ContactStatusAltSceneFactory())
            is AcceptedWithChatState -> go(ctaViewState, InvitationSceneFactory())
            is AccessCtaState -> go(ctaViewState, RequestSentNotifiedFactory())
            is AcceptedCtaState -> go(ctaViewState, RequestSentFactory())
            is VipViewState -> go(ctaViewState, RequestSentV2Factory())
            is AcceptedAccessViewState -> go(ctaViewState, AcceptedConversationFactory(lastViewState is ContactedViewState))
            is AcceptedConversationState -> go(ctaViewState, AcceptedConversationAltFactory())
            is AcceptedViewState -> go(ctaViewState, AcceptedConversationSceneFactory())
            is ContactedViewState -> go(ctaViewState, ProfileCardAltFactory())
            is CancelledViewState -> go(ctaViewState, NotContactedFactory())
            is DeclinedViewState -> { go(ctaViewState, MemberDeclinedFactory()) }
            is DeclinedViewState2 -> { go(ctaViewState, GenderDeclinedFactory(currentUserGender)) }
            is CancelledInvitationViewState -> { go(ctaViewState, CancelledInvitationAltFactory()) }
            is SameGenderViewState -> { go(ctaViewState, SameGenderMessageLegacyFactory()) }
            is HiddenViewState -> { go(ctaViewState, HiddenProfileSceneFactory()) }
            is BlockedViewState -> { go(ctaViewState, BlockedMemberLegacyFactory()) }
        }
    }
}
