/*
 * Builds the status mini-card for an accepted conversation state. It shows the same accepted-event
 * text as EventAcceptedBinder on the same layout, but declares the wider ViewDataBinding return
 * type. The view state's fields are not read.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class EventAcceptedStateBinder : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // statusText is a data-binding variable, so the text reaches the view through the layout's
        // binding expressions.
        binding.statusText = context.getString(R.string.carousel_cta_event_accepted)

        return binding
    }
}
