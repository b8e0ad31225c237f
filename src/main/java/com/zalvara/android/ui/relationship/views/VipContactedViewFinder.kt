/*
 * Inflates the Vip contacted layout and hands the VipViewState to the binding through
 * setVipViewState, leaving the view unattached to sceneRoot.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberContactedVipBinding2
import com.zalvara.android.ui.relationship.VipViewState

class VipContactedViewFinder : RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // false keeps the inflated view out of sceneRoot; only its layout parameters are used.
        val root = MemberContactedVipBinding2.inflate(LayoutInflater.from(context), sceneRoot,false)
        root.setVipViewState(viewState)
        return root
    }
}
