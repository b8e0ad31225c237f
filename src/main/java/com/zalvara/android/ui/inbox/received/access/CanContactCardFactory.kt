/*
 * Inflates the MemberCanContactBinding card for a CancelledViewState and binds that state to it.
 * findCached defers to RelationshipViewManager.SceneFinder.findDefault and passes in this factory.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberCanContactBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CanContactCardFactory : RelationshipViewManager.SceneFinder<CancelledViewState> {

    override fun find(
        context: Context,
        viewState: CancelledViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The binding is inflated without being attached to sceneRoot, so the caller adds the
        // returned root view. The factory keeps no reference to the binding after returning it.
        val dataBinding: MemberCanContactBinding = MemberCanContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        dataBinding.viewState = viewState

        return dataBinding
    }

    override fun findCached(
        context: Context,
        viewState: CancelledViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
