/*
 * Builds the status scene telling the user a connect invitation goes out with their chat. It
 * inflates the status message layout with a fixed title and ignores the view state.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ConnectInvitationSceneFactory : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding =
        RelationStatusMessageBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // This literal title is the same for every state; InvitationSceneFactory shows similar
            // wording through the second status layout instead.
            setTitle("An Invitation to Connect will be sent along with your chat")
        }

}
