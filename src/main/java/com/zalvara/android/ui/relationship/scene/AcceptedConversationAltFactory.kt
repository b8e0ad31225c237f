/*
 * Builds the accepted-conversation scene on the second status-message layout, whose text is set
 * through setStatusMessage rather than a title.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedConversationAltFactory : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    /**
     * Inflates unattached, with sceneRoot giving only layout parameters. The state is not read, so
     * the message is always the same fixed prompt.
     */
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setStatusMessage("Accepted Member. Start a conversation")
        }
    }
    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
