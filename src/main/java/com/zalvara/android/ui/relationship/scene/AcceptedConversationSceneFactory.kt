/*
 * Builds a status-message scene for an accepted member. It inflates the second status message
 * layout and fills it with a fixed message; the view state is accepted but never read.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedConversationSceneFactory : RelationshipViewManager.SceneFinder<AcceptedViewState> {
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding =
        RelationStatusMessageBinding2.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // This is a literal rather than a string resource, so the text is the same for every
            // view state and locale.
            setStatusMessage("Accepted Member. Start a conversation")
        }

}
