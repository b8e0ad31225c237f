/*
 * Produces the declined-invitation scene: the status-message binding is inflated and given a fixed
 * title ending in an exclamation mark. It is then returned without a parent.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class DeclinedInvitationFactory2: RelationshipViewManager.SceneFinder<DeclinedViewState> {
    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // False for attachToRoot means sceneRoot lends layout parameters but does not receive the
        // view.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Declined Invitation!")
        return binding
    }
}
