/*
 * Chooses which call-to-action card an inbox card shows for each relationship state.
 * onStateChanged matches the incoming state by type and passes it to go together with a
 * SceneFinder built from the member's gender, the WhatsApp experiment bucket, the filtered-out use
 * case and whether the screen is the received or accepted inbox. For member-declined and
 * accepted-access states it first compares the new state with the last state for the same profile
 * and may report it to inboxParentActionListener. Scene changes fade in, with the background
 * excluded.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

open class InboxCtaController(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val inboxParentActionListener: ActionStateListener<CtaViewState>,
    parentActionListener: ActionStateListener<ProfileCardState>?,
    private val focUsecase: FilteredOutCommunicationUseCase
) : RelationshipViewManager(
    context,
    relationshipViewModel,
    currentUserGender,
    parentActionListener
) {

    /**
     * Must be set before states arrive to count as inbox; while null, inInbox is false for the
     * factories that take it.
     */
    var screen: INBOX_SCREEN? = null

    /**
     * Compares profiles, not state classes: with a null last, last?.profileId is null, so it
     * matches only a current profileId that is also null.
     */
    protected fun isSameViewType(last: CtaViewState?, current: CtaViewState) = current.profileId == last?.profileId

    // True when the card moved from contacted or member-declined to accepted access
    protected open fun isStateTransition(last: CtaViewState, current: CtaViewState): Boolean {
        // Both states must also differ by equals. For example, a last ContactedViewState followed
        // by an AcceptedAccessViewState gives true, while two AcceptedAccessViewStates give false.
        return (last != current) && ((last is ContactedViewState && current is AcceptedAccessViewState) ||
                (last is DeclinedViewState && current is AcceptedAccessViewState))
    }

    override fun getTransitionForScene(): TransitionSet {
        return TransitionSet().apply {
            // excludeTarget keeps R.id.view_background out of the fade, so only the card content
            // fades in.
            addTransition(Fade(Fade.IN).apply { excludeTarget(R.id.view_background, true) })
        }
    }

    override fun onStateChanged(ctaViewState: CtaViewState?) {

        val inInbox = screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED

        // Branches are tried top to bottom and the first type check that matches wins; a null
        // state matches none, so the card is left unchanged.
        when (ctaViewState) {
            is AccessCtaState -> go(ctaViewState, FilteredOutCardFactory(isMale, focUsecase))
            is AcceptedCtaState -> go(ctaViewState, WhatsappCtaCardFactory(whatsappCtaExperiment, isMale, focUsecase))
            is ContactedViewState -> go(ctaViewState, ProfileConnectedCardFactory())
            is DeclinedViewState2 -> go(ctaViewState, DeclinedInvitationCardFactory(isMale, inInbox))
            is CancelledViewState -> go(ctaViewState, CanContactCardFactory())
            is DeclinedViewState -> {
                // isLastStateInitialized is checked first so lastViewState is read only once it
                // has been set. A changed declined state for the same profile is reported and the
                // card is still redrawn.
                if (isLastStateInitialized() && isSameViewType(lastViewState, ctaViewState)) {
                    if (lastViewState!! != ctaViewState)
                        inboxParentActionListener.onActionStateReceived(ctaViewState)
                }
                go(ctaViewState, MemberDeclinedCardFactory(isMale))
            }
            is HiddenViewState -> go(ctaViewState, MemberHiddenCardFactory())
            is CancelledInvitationViewState -> go(ctaViewState, CancelledInvitationCardFactory(isMale, inInbox))
            is AcceptedAccessViewState -> {
                // A fresh acceptance with default access is handed to the inbox instead of redrawing the card
                if (isLastStateInitialized() && isSameViewType(lastViewState, ctaViewState)) {

                    val last = lastViewState!!
                    // Example: for the same profile, a last ContactedViewState followed by an
                    // AcceptedAccessViewState with DEFAULT access goes to the listener and skips
                    // go. With FREE_ACCESS, the card is redrawn instead.
                    if (isStateTransition(last, ctaViewState) && ctaViewState.accessType == AccessType.DEFAULT) {
                        inboxParentActionListener.onActionStateReceived(ctaViewState)
                        return
                    }
                }
                go(ctaViewState, WhatsappCtaBindingFactory(whatsappCtaExperiment))
            }
            is AcceptedViewState -> go(ctaViewState, AcceptedCardFactory(whatsappCtaExperiment))
            is VipViewState -> go(ctaViewState, FilteredOutMemberCardFactory(isMale, focUsecase))
            is AcceptedConversationState ->go(ctaViewState, MemberAcceptedBindingFactory())
            is BlockedViewState -> go(ctaViewState, BlockedInfoBindingFactory(isMale))
            is HiddenProfileViewState -> go(ctaViewState, HiddenProfileCardFactory(isMale, ctaViewState.reason,inInbox))
        }
    }
}
