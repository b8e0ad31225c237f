/*
 * Builds the status scene telling the user an invitation is sent with their chat. It uses the
 * second status message layout with a fixed message and does not read the view state.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class InvitationSceneFactory : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding =
        RelationStatusMessageBinding2.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // The wording is close to ConnectInvitationSceneFactory's title but set through a
            // different layout and setter, so changing one leaves the other as it is.
            setStatusMessage("An Invitation will be sent along with your Chat")
        }

}
