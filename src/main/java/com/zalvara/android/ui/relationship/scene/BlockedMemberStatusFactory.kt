/*
 * Inflates the status-message binding for a blocked state and sets only its title to fixed text.
 * The view is returned unattached.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class BlockedMemberStatusFactory: RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(context: Context, viewState: BlockedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // The root is not added to sceneRoot here; sceneRoot only provides layout parameters for
        // inflation.
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("Blocked Member")
        return binding
    }
}
