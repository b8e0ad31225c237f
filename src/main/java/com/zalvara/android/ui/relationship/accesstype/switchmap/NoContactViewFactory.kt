/*
 * Returns a no-contact layout for the accepted state without binding viewState and without using
 * sceneRoot.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NoContactBinding
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class NoContactViewFactory : SceneFinder<AcceptedCtaState> {
    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // The one-argument inflate gives the root no parent, so sceneRoot's layout params are not
        // applied and nothing is attached.
        return NoContactBinding.inflate(
            LayoutInflater.from(context))
    }
}
