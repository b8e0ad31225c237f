/*
 * Inflates the second status-message binding for a blocked state and sets a fixed status message.
 * It returns the binding unattached, so the caller must place it.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class BlockedMemberLegacyFactory : RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(context: Context, viewState: BlockedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // With attachToRoot false, sceneRoot only supplies layout parameters, so the returned root
        // has no parent yet.
        val binding = RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setStatusMessage("Blocked Member")
        return binding
    }
}
