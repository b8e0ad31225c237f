/*
 * Builds the status mini-card for a VIP view state. It inflates the shared status layout and sets
 * the invitation-sent text; the view state itself is not consulted.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class InvitationSentBinder : RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Not attached to sceneRoot (attachToParent false); the parent only supplies layout
        // params.
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.statusText = context.getString(R.string.carousel_cta_event_invitation_sent)

        return binding
    }
}
