/*
 * Inflates the hidden-profile layout for any HiddenViewState and binds the state as the layout's
 * presenter. No state value changes the layout, and findCached forwards to the SceneFinder
 * default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberHiddenProfileBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class HiddenProfileViewFactory : SceneFinder<HiddenViewState> {
    override fun find(
        context: Context,
        viewState: HiddenViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // The binding is not attached to sceneRoot; the parent only supplies layout parameters, so
        // the caller must attach the result.
        return MemberHiddenProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.setPresenter(viewState)
        }
    }

    override fun findCached(
        context: Context,
        viewState: HiddenViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
