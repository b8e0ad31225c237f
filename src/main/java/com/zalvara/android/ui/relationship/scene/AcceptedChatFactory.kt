/*
 * Builds the accepted-access status scene on the plain status-message layout, choosing one of
 * three titles from a constructor flag and the state's access type.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * fromAcceptedState is a boolean snapshot taken when the handler builds the factory, and find
 * never re-reads anything to refresh it.
 */
class AcceptedChatFactory(private val fromAcceptedState: Boolean) : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The flag takes priority over accessType. With fromAcceptedState true, the title is
            // "Accepted Member. Start Chatting!" whatever the access type. With false, FREE_ACCESS
            // gives "Start Chatting" without the "!", and any other access type gives just
            // "Accepted Member.".
            setTitle(if (fromAcceptedState) "Accepted Member. Start Chatting!"
                    else if (viewState.accessType == AccessType.FREE_ACCESS) "Accepted Member. Start Chatting"
                    else "Accepted Member.")
        }
    }

    /**
     * Adds nothing and defers to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
