/*
 * Inflates the blocked-member layout unattached under sceneRoot and hands it both the view state
 * and the gender flag, leaving any use of them to the layout's own expressions.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberBlockedBinding
import com.zalvara.android.ui.relationship.BlockedViewState

class MemberBlockedBinder(private val isMale: Boolean) : RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(context: Context, viewState: BlockedViewState, sceneRoot: ViewGroup): ViewDataBinding
            = MemberBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
        binding.viewState = viewState
        binding.isMale = isMale
    }
}
