/*
 * Builds the VIP scene from the three-button connect layout, inflated against sceneRoot without
 * attaching, and passes the VipViewState in as the layout's actions before returning the binding.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ConnectCtaThreeButtonBaseBinding
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class VipContactedViewFactory : SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so adding the root view to sceneRoot happens outside this method.
        return ConnectCtaThreeButtonBaseBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false)
            .apply {
                setActions(viewState)
            }
    }
}
