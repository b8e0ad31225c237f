/*
 * Builds a declined-member scene from its own layout binding, handing the whole DeclinedViewState
 * to the layout instead of fixed text.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationMemberDeclinedBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberDeclinedFactory: RelationshipViewManager.SceneFinder<DeclinedViewState> {
    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = RelationMemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The layout reads its content from this state through data binding rather than from text
        // set in code.
        binding.setRelationMember(viewState)
        return binding
    }

}
