/*
 * Builds the cancelled-invitation scene by inflating the status-message binding and setting a
 * fixed title that ends in a period. The binding is returned unattached.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CancelledInvitationFactory2: RelationshipViewManager.SceneFinder<CancelledViewState> {
    override fun find(context: Context, viewState: CancelledViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated against sceneRoot for layout parameters only, so the caller must attach the
        // returned root before it can show.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Cancelled Invitation.")
        return binding
    }
}
