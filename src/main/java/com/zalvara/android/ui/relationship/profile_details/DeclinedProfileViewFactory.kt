/*
 * Inflates the declined-profile layout and binds the DeclinedViewState to it. There is no
 * branching, so every state gets the same layout, and findCached forwards to the SceneFinder
 * default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberDeclinedProfileBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class DeclinedProfileViewFactory constructor(showFeedFocExps: Boolean) : SceneFinder<DeclinedViewState> {

    override fun find(
        context: Context,
        viewState: DeclinedViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only provides layout parameters and the caller adds
        // the root view.
        return MemberDeclinedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.setViewState(viewState)
        }
    }

    override fun findCached(
        context: Context,
        viewState: DeclinedViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
