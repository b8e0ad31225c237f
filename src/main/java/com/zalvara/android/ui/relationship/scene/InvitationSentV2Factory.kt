/*
 * Gives a VipViewState a status-message scene whose only content is a fixed title. The view is
 * inflated against the scene root but not attached to it.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class InvitationSentV2Factory : RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Attachment is left to the caller because attachToRoot is false.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Invitation Sent!")
        return binding
    }

}
