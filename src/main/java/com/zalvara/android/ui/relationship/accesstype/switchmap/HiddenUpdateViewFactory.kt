/*
 * Builds the hidden-state scene by inflating MemberHiddenBinding against sceneRoot, not attached,
 * then hands the HiddenViewState to the layout through setHiddenHandler before returning the
 * binding.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberHiddenBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class HiddenUpdateViewFactory : SceneFinder<HiddenViewState> {
    override fun find(
        context: Context,
        viewState: HiddenViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The root view is not added to sceneRoot here; attachToRoot is false.
        return MemberHiddenBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                setHiddenHandler(viewState)
            }
    }
}
