/*
 * Supplies the carousel member card for an accepted conversation state: the member layout is
 * inflated detached from the scene root, bound to the view state and marked active.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselMemberBinding
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberCarouselFactory : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun find(
        context: Context,
        viewState: AcceptedConversationState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.viewState = viewState
        // No CTA label or listener is set here, unlike the contact factories.
        vm.active = true
        return vm
    }
}
