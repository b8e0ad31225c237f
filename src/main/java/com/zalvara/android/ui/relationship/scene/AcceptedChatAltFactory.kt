/*
 * Builds the accepted-conversation status scene by inflating the plain status-message layout and
 * setting a fixed chat prompt as its title.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedChatAltFactory() : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    /**
     * Inflates without attaching, so sceneRoot only supplies layout parameters. The viewState is
     * not read, so every AcceptedConversationState gets the same title.
     */
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setTitle("Accepted Member. Start Chatting!")
        }
    }

    /**
     * Adds nothing of its own and defers to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
