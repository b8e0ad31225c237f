/*
 * Routes each CTA view state to a matching view finder and passes both to go, which is inherited
 * from RelationshipViewManager. The constructor passes context, view model, gender and listener to
 * the base class and keeps only focUsecase, which MemberContactViewFinder needs.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.photo_album.MemberContactViewFinder
import com.zalvara.android.ui.profile.photo_album.NotContactedPremiumViewFinder
import com.zalvara.android.ui.profile.photo_album.NotContactedViewFinder
import com.zalvara.android.ui.profile.photo_album.PremiumMemberContactViewFinder
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel

/**
 * A manager class to route state of the Cta Layout
 */
class CtaStateRouter(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    private val focUsecase: FilteredOutCommunicationUseCase,
    parentActionListener: ActionStateListener<ProfileCardState>):
    RelationshipViewManager(context, relationshipViewModel, currentUserGender, parentActionListener) {

    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // The when has no else, so null or any other CtaViewState subtype does nothing. The is
        // checks run top to bottom, so if one of these types extends another, the first match
        // wins.
        when (ctaViewState) {
            is AcceptedCtaState2 -> go(ctaViewState, NotContactedViewFinder())
            is AcceptedWithChatState -> go(ctaViewState, NotContactedPremiumViewFinder())
            is AccessCtaState -> go(ctaViewState, MemberContactViewFinder(isMale, focUsecase))
            is AcceptedCtaState -> go(ctaViewState, PremiumMemberContactViewFinder(isMale, whatsappCtaExperimemnt))
        }
    }

}
