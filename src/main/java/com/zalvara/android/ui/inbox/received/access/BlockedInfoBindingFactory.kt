/*
 * Builds the status card for a member the user has blocked. find inflates the info-status layout
 * and binds a fixed message together with the blocked state. findCached keeps the SceneFinder
 * default behaviour.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class BlockedInfoBindingFactory(isMale: Boolean) :
    RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(
        context: Context,
        viewState: BlockedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflates with attachToParent false, so the view is not added to sceneRoot here; adding
        // it is left to the caller of find.
        return InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            displayText = "You have Blocked this member."
            relationship = viewState
        }
    }

    override fun findCached(
        context: Context,
        viewState: BlockedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
