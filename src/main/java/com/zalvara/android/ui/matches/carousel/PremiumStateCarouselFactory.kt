/*
 * Supplies the carousel card for the VIP view state by inflating the premium-state layout detached
 * from the scene root.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumStateCarouselBinding
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class PremiumStateCarouselFactory : RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(
        context: Context,
        viewState: VipViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = PremiumStateCarouselBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Only the view state is bound; no flag or click listener is set.
        vm.viewState = viewState
        return vm
    }
}
