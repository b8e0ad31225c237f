/*
 * Inflates the three-button connect CTA layout for any VipViewState and binds the state as the
 * layout's actions. There is no branching, and findCached forwards to the SceneFinder default.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ConnectCtaThreeButtonBaseBinding
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class VipProfileViewFactory : SceneFinder<VipViewState> {
    override fun find(
        context: Context,
        viewState: VipViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Inflated without attaching to sceneRoot, so the caller adds the root view itself.
        return ConnectCtaThreeButtonBaseBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.setActions(viewState)
        }
    }

    override fun findCached(
        context: Context,
        viewState: VipViewState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
