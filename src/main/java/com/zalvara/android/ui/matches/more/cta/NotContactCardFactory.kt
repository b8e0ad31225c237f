/*
 * Builds the not-contact mini card for an AcceptedWithChatState. It binds the state and a
 * NotContactConnectListener into LayoutMiniCardNotContactBinding, the same layout
 * ContactCardFactory uses for non-recently-joined states. A tap through the listener ends in
 * connect() on this state.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardNotContactBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class NotContactCardFactory : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        // Not attached to sceneRoot; the caller receiving the binding adds its root.
        val cardFactoryBinding = LayoutMiniCardNotContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        cardFactoryBinding.setViewState(viewState)
        cardFactoryBinding.setListener(NotContactConnectListener(viewState, context))
        return cardFactoryBinding
    }

    override fun findCached(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
