/*
 * Builds the accepted-access scene for the lite handler on the second status-message layout, using
 * a fixed conversation prompt.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedConversationFactory(fromContacted: Boolean) : RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {
    /**
     * The access type is not consulted, so unlike AcceptedChatFactory every call yields the same
     * message. The binding is inflated unattached to sceneRoot.
     */
    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setStatusMessage("Accepted Member. Start a conversation")
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
