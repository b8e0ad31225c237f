/*
 * Inflates the hidden-member layout and binds the HiddenViewState as its handler. The finder has
 * no fields, so calls share no state.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberHiddenBinding2
import com.zalvara.android.ui.relationship.HiddenViewState

class HiddenViewFinder : RelationshipViewManager.SceneFinder<HiddenViewState> {

    override fun find(context: Context, viewState: HiddenViewState, sceneRoot: ViewGroup): ViewDataBinding {

        // Not attached to sceneRoot here; sceneRoot only supplies layout parameters.
        val root = MemberHiddenBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        root.setHandler(viewState)
        return root
    }
}
