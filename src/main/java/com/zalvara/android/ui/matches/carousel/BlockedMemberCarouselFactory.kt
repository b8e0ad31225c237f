/*
 * Supplies the carousel card for a blocked member by inflating the CTA layout and giving it a
 * fixed header; the view state is not read.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class BlockedMemberCarouselFactory(fortuneOn: Boolean) :
    RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(
        context: Context,
        viewState: BlockedViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing false leaves the view detached: sceneRoot only supplies layout parameters, so
        // the view is not added to it here.
        val vm = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.headerText = "Blocked Member"
        return vm
    }
}
