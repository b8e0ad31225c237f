/*
 * Routes each CTA view state passed to onStateChanged to a card builder and hands the state and
 * builder to go from RelationshipViewManager. The constructor passes context, view model, gender
 * and parent listener straight to the base class and keeps only the two experiment buckets.
 * Builders are either SceneFinder factories from this package, which inflate a fresh mini card per
 * call, or binder classes such as MemberContactBinder. Some builders take the isMale flag and two
 * take the experiment buckets.
 */
package com.zalvara.android.ui.matches.more.cta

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
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.UndoContactViewState
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class RelationshipCtaRouter(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val whatsappExperiment: ExperimentBucket,
    private val viewContactOnCarouselExperiment: ExperimentBucket,
    parentActionListener: ActionStateListener<ProfileCardState>?
) : RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Each branch builds a new finder or binder on every state change, so they hold no state
     * between changes; the experiment buckets and isMale are read at that moment.
     */
    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // when tests the is-branches from top to bottom and takes the first match. If one state
        // class extends a later one, the later branch is never reached for it. A null state, or a
        // type with no branch, makes no go call. For example, an AcceptedCtaState2 is tested
        // before AcceptedCtaState, so it always gets ContactCardFactory even if it is also an
        // AcceptedCtaState.
        when (ctaViewState) {
            is AcceptedCtaState2 -> go(ctaViewState, ContactCardFactory())
            is AcceptedWithChatState -> go(ctaViewState, NotContactCardFactory())
            is AccessCtaState -> go(ctaViewState, MemberInvitationBinder(whatsappExperiment, viewContactOnCarouselExperiment))
            is AcceptedCtaState -> go(ctaViewState, MemberContactBinder(isMale, whatsappExperiment, viewContactOnCarouselExperiment))
            is VipViewState -> go(ctaViewState, InvitationSentBinder())
            is CancelledViewState -> go(ctaViewState, MemberCanceledBinder())
            is ContactedViewState -> go(ctaViewState, AcceptEventCardFactory())
            is DeclinedViewState -> go(ctaViewState, MemberDeclinedBinder(isMale))
            is AcceptedAccessViewState -> go(ctaViewState, EventAcceptedBinder())
            is AcceptedViewState -> go(ctaViewState, AcceptedEventCardFactory())
            is DeclinedViewState2 -> go(ctaViewState, DeclinedEventCardFactory(isMale))
            is BlockedViewState -> go(ctaViewState, MemberBlockedBinder(isMale))
            is HiddenViewState -> go(ctaViewState, MemberHiddenBinder())
            is CancelledInvitationViewState -> go(ctaViewState, CancelledEventCardFactory(isMale))
            is SameGenderViewState -> go(ctaViewState, SameGenderCardFactory())
            is AcceptedConversationState -> go(ctaViewState, EventAcceptedStateBinder())
            is HiddenProfileViewState -> go(ctaViewState, HiddenEventCardFactory(isMale))
            is UndoContactViewState -> go(ctaViewState, UndoContactBinder())
        }
    }
}
