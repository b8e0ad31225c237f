/*
 * Builds the accepted-member status scene from the status message layout. The view state is read
 * only to pick the title by access type, and the layout is returned unattached to sceneRoot.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedMemberSceneFactory : RelationshipViewManager.SceneFinder<AcceptedViewState> {
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding =
        RelationStatusMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // FREE_ACCESS gets the chat prompt. Every other access type, including any added
            // later, gets the shorter title through else.
            when (viewState.accessType) {
                 AccessType.FREE_ACCESS-> {
                     setTitle("Accepted Member. Start Chatting!")
                 }
                else -> {
                    setTitle("Accepted Member.")
                }
            }
        }

}
