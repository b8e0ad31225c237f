/*
 * Inflates the declined-member layout, binding the DeclinedViewState as presenter and the
 * constructor's isMale as state flag.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberDeclinedBinding3
import com.zalvara.android.ui.relationship.DeclinedViewState

class DeclinedViewFinder(private val isMale: Boolean) : RelationshipViewManager.SceneFinder<DeclinedViewState> {

    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Passing false means sceneRoot only supplies layout parameters; the view is not added to
        // it here.
        val root = MemberDeclinedBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
        root.setPresenter(viewState)
        root.setStateFlag(isMale)
        return root
    }
}
