/*
 * Inflates MemberHiddenBinding for a HiddenViewState and binds that state only as the layout's
 * hidden handler, not as a view-state variable. The layout can therefore reach the state only
 * through that handler. findCached passes this factory to SceneFinder.findDefault.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberHiddenBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberHiddenCardFactory : RelationshipViewManager.SceneFinder<HiddenViewState> {

    override fun find(context: Context, viewState: HiddenViewState, sceneRoot: ViewGroup): ViewDataBinding{
        val dataBinding = MemberHiddenBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )

        // This is the only variable set on the binding, so every other variable the layout
        // declares keeps its default value.
        dataBinding.setHiddenHandler(viewState)

        return dataBinding;
    }

    override fun findCached(
        context: Context,
        viewState: HiddenViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(
            this,
            context,
            viewState,
            sceneRoot
        )
    }

}
