/*
 * Builds the cancelled-invitation scene for the full handler on the plain status-message layout,
 * where the text goes in as the title.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CancelledInvitationFactory : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {
    /**
     * Inflated unattached to sceneRoot. The state is not read, so every
     * CancelledInvitationViewState shows "Cancelled Invitation.".
     */
    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setTitle("Cancelled Invitation.")
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
