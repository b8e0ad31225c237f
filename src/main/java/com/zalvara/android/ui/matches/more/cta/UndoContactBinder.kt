/*
 * Builds the undo-contacted mini-card: it inflates its own layout and passes the view state in as
 * the undo handler.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MiniCardUndoContactedBinding
import com.zalvara.android.ui.relationship.UndoContactViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class UndoContactBinder : RelationshipViewManager.SceneFinder<UndoContactViewState> {
    override fun find(context: Context, viewState: UndoContactViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardUndoContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The view state itself serves as the layout's undo handler variable, so the layout's
        // handler calls go to it.
        binding.setUndoHandler(viewState)

        return binding
    }
}
