/*
 * Inflates ProfileConnectedBinding for a ContactedViewState. The same state object is bound both
 * as the displayed view state and as the reject handler. findCached hands this factory to
 * SceneFinder.findDefault.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ProfileConnectedBinding
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ProfileConnectedCardFactory : RelationshipViewManager.SceneFinder<ContactedViewState> {

    override fun find(
        context: Context, viewState: ContactedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The binding is inflated unattached, with attachToRoot false. sceneRoot only provides
        // layout parameters, and the caller places the returned root.
        val dataBinding: ProfileConnectedBinding = ProfileConnectedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        dataBinding.viewState = viewState
        dataBinding.rejectHandler = viewState

        return dataBinding
    }

    override fun findCached(
        context: Context,
        viewState: ContactedViewState, sceneRoot: ViewGroup
    ): ViewDataBinding {

        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)

    }

}
