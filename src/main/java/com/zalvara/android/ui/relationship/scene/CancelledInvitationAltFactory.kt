/*
 * Builds the cancelled-invitation scene for the lite handler by inflating the second
 * status-message layout with a fixed message.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CancelledInvitationAltFactory : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {
    /**
     * Inflated with attachToParent false, so the view is not added to sceneRoot here. Nothing from
     * the state reaches the binding.
     */
    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setStatusMessage("Cancelled Invitation")
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
