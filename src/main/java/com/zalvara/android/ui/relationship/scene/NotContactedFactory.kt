/*
 * Turns a CancelledViewState into a scene built from NotContactedAltBinding, passing the state
 * object straight to the layout for its bound content.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedAltBinding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class NotContactedFactory : RelationshipViewManager.SceneFinder<CancelledViewState> {

    override fun find(context: Context, viewState: CancelledViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated detached; sceneRoot only supplies layout parameters and the caller attaches the
        // returned root.
        val binding = NotContactedAltBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        return binding
    }
}
