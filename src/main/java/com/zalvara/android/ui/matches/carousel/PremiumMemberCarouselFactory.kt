/*
 * Supplies the active carousel member card for an accepted access state.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.CarouselMemberBinding
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class PremiumMemberCarouselFactory : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    /**
     * The return type is declared as CarouselMemberBinding, which Kotlin allows as a covariant
     * override, so callers typed to this class need no cast.
     */
    override fun find(
        context: Context,
        viewState: AcceptedAccessViewState, sceneRoot: ViewGroup
    ): CarouselMemberBinding {
        val vm = CarouselMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.viewState = viewState
        vm.active = true
        return vm
    }
}
