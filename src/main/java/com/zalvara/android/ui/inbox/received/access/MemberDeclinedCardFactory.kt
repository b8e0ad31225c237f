/*
 * Inflates the MemberDeclinedBinding card for a DeclinedViewState and binds the state and the
 * constructor's isMale flag as layout variables. findCached hands this factory to
 * SceneFinder.findDefault.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberDeclinedBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberDeclinedCardFactory(private val isMale: Boolean) : RelationshipViewManager.SceneFinder<DeclinedViewState> {
    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {

        // The binding is not attached to sceneRoot here, so the caller adds the returned root
        // view. isMale goes into the male variable, and any wording that depends on it is left to
        // the layout.
        val dataBinding = MemberDeclinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        dataBinding.viewState = viewState
        dataBinding.male = isMale

        return dataBinding;

    }

    override fun findCached(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
