/*
 * Routes each CTA state on the profile details screen to a matching scene finder and passes both
 * to go from RelationshipViewManager. The constructor arguments go to the base class, except
 * focUsecase, which is kept for the filtered-out factory.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.CtaViewState
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ProfileDetailsViewManager(context: Context, relationshipViewModel: RelationshipViewModel,
                                currentUserGender: GenderEnum, private val focUsecase: FilteredOutCommunicationUseCase, parentActionListener: ActionStateListener<ProfileCardState>)
    : RelationshipViewManager(context, relationshipViewModel,currentUserGender,parentActionListener) {

    override fun onStateChanged(ctaViewState: CtaViewState?) {
        // Branches are tested top to bottom, so if one state type extended another, the earlier
        // branch would win. A null or unmatched state does nothing. A new finder is created on
        // every change.
        when(ctaViewState) {
            is AcceptedCtaState2 -> go(ctaViewState, ProfileDetailsViewFinder(isMale))
            is AcceptedWithChatState -> go(ctaViewState, NotContactedAlbumViewFactory())
            is AccessCtaState -> go(ctaViewState, FilteredOutViewFactory(isMale, false, focUsecase))
            is AcceptedCtaState -> go(ctaViewState, ContactedMemberViewFinder(isMale, false))
        }
    }
}
