/*
 * Builds the status mini-card for a cancelled state. It inflates the shared status layout and sets
 * the member-cancelled text, reading nothing from the view state.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberCanceledBinder : RelationshipViewManager.SceneFinder<CancelledViewState> {
    override fun find(context: Context, viewState: CancelledViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToParent false: sceneRoot gives layout params only, and the view is not added to
        // it here.
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.statusText = context.getString(R.string.carousel_cta_event_member_canceled)

        return binding
    }
}
