/*
 * Maps an AcceptedCtaState to a status-message scene with a fixed title. The scene is inflated
 * without being attached to the scene root.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class InvitationSentFactory: RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // sceneRoot is used only for layout parameters here, so the binding's root comes back
        // without a parent.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Invitation Sent!")
        return binding
    }
}
