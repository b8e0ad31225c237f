/*
 * Inflates the cancelled-member layout and assigns the CancelledViewState to the binding's
 * viewState variable, returning the binding without attaching it.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberCancelledBinding2
import com.zalvara.android.ui.relationship.CancelledViewState

class MemberCancelledViewFinder : RelationshipViewManager.SceneFinder<CancelledViewState> {

    override fun find(
            context: Context,
            viewState: CancelledViewState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        // sceneRoot is passed only for layout parameters; attachToRoot is false.
        val root = MemberCancelledBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        root.viewState = viewState
        return root
    }
}
