/*
 * Builds the data-bound view shown for an AcceptedCtaState, choosing one of two layouts by the
 * member's membership. Either way, the binding gets the same view state and the gender flag given
 * at construction.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumMemberContactedBinding
import com.zalvara.android.databinding.MemberContactedBinding
import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactedMemberViewFinder(
    private val isMale: Boolean,
    isViewFromInbox: Boolean
) : RelationshipViewManager.SceneFinder<AcceptedCtaState> {

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding =
        if (viewState.membership == GlobalMembership.vip) {
            PremiumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                this.isMale = this@ContactedMemberViewFinder.isMale
            }
        } else {
            MemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                this.isMale = this@ContactedMemberViewFinder.isMale
            }
        }
}
