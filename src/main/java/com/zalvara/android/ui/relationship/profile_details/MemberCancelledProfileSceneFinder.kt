/*
 * Builds the scene for a cancelled relationship. find branches on nothing in the state and always
 * inflates the connect-only base layout, while findCached defers to the SceneFinder default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ConnectOnlyBaseBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberCancelledProfileSceneFinder :
    RelationshipViewManager.SceneFinder<CancelledViewState> {
    override fun findCached(
        context: Context,
        viewState: CancelledViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(
            context,
            viewState,
            sceneRoot
        )
    }

    override fun find(
        context: Context,
        viewState: CancelledViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The whole state is handed to setActions, so the layout reads what it needs from it;
        // inflation is detached from sceneRoot.
        return ConnectOnlyBaseBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).also { it.setActions(viewState) }

    }
}
