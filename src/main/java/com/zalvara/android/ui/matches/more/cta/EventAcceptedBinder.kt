/*
 * Builds the status mini-card for an accepted access state. It inflates the shared status layout
 * and fills its text with the accepted-event string. Nothing from the view state is read.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class EventAcceptedBinder : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): LayoutMiniCardStatusBinding {
        // Inflated with sceneRoot as parent but attachToParent false, so sceneRoot only supplies
        // layout params and the view is not added to it here.
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        binding.statusText = context.getString(R.string.carousel_cta_event_accepted)

        return binding
    }
}
