/*
 * Supplies the carousel card for a declined member. The CTA layout is inflated without being
 * attached to the scene root, and its header comes from a string resource; the view state is not
 * read.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class DeclinedMemberCarouselFactory(fortuneOn: Boolean) :
    RelationshipViewManager.SceneFinder<DeclinedViewState> {
    override fun find(
        context: Context,
        viewState: DeclinedViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The header is the only field bound on the CTA binding.
        vm.headerText = context.getString(R.string.cta_header_declined_member)
        return vm
    }
}
