/*
 * Supplies the carousel card for a cancelled member. The CTA layout is inflated detached from the
 * scene root, and its header comes from a string resource, so it follows the device locale.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class CancelledMemberCarouselFactory : RelationshipViewManager.SceneFinder<CancelledViewState> {
    override fun find(
        context: Context,
        viewState: CancelledViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The header is the only value bound; the view state is not read.
        vm.headerText = context.getString(R.string.cta_header_cancelled_member)
        return vm
    }
}
