/*
 * Builds the scene shown for a cancelled relationship. It inflates the cancelled-member layout
 * through its generated data binding and gives it the whole view state, so every value shown comes
 * from the layout's own binding expressions.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMemberCancelled2Binding
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CancelledBinder : RelationshipViewManager.SceneFinder<CancelledViewState> {
    /**
     * The view is inflated with attachToParent false, so sceneRoot only supplies layout params and
     * the caller must attach the returned binding's root itself.
     */
    override fun find(context: Context, viewState: CancelledViewState, sceneRoot: ViewGroup): ViewDataBinding =
                LayoutMemberCancelled2Binding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    setCancelledViewState(viewState)
                }
}
