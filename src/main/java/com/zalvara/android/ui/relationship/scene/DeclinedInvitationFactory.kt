/*
 * Builds the scene for a DeclinedViewState2 on the plain status-message layout with a fixed
 * declined title.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class DeclinedInvitationFactory : RelationshipViewManager.SceneFinder<DeclinedViewState2> {
    /**
     * Inflated unattached to sceneRoot. No field of the state is read, so the title never varies.
     */
    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setTitle("Declined Invitation!")
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
