/*
 * Builds the declined-state scene by inflating MemberDeclinedBinding2 against sceneRoot and
 * binding the DeclinedViewState as its handler before returning the binding.
 */
package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberDeclinedBinding2
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class DeclinedViewFactory(updateDeclineUi: Boolean) : SceneFinder<DeclinedViewState> {

    override fun find(
        context: Context,
        viewState: DeclinedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout params and the returned root is
        // not yet its child.
        return MemberDeclinedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                setHandler(viewState)
             }
    }
}
