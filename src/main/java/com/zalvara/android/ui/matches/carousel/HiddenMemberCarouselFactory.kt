/*
 * Supplies the carousel card for a hidden member, inflating the CTA layout detached from the scene
 * root and setting its header from a string resource.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class HiddenMemberCarouselFactory : RelationshipViewManager.SceneFinder<HiddenViewState> {
    override fun find(
        context: Context,
        viewState: HiddenViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The view state passed in is not bound, so the card stays the same whatever it holds.
        val vm = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.headerText = context.getString(R.string.cta_header_member_hidden)
        return vm
    }
}
