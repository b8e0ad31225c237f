/*
 * Returns the same no-contact layout as NoContactViewFactory, but for AccessCtaState; neither the
 * state nor sceneRoot reaches the binding.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NoContactBinding
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class NoContactedViewFactory : SceneFinder<AccessCtaState> {
    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated with no parent, so the root view gets no layout params from sceneRoot.
        return NoContactBinding.inflate(
            LayoutInflater.from(context))
    }
}
