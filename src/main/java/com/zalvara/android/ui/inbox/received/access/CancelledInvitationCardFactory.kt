/*
 * Produces an info-status card for a cancelled invitation. Its text is fixed in code rather than
 * read from resources, and its pronoun depends on the isMale flag passed at construction.
 * canContact feeds the binding's visible variable, and findCached goes through
 * SceneFinder.findDefault with this factory.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class CancelledInvitationCardFactory(
    private val isMale: Boolean,
    private val canContact: Boolean
) : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {
    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // isMale true yields "She Cancelled her Invitation." and false yields "He Cancelled
            // his Invitation.". The cannot-be-contacted line is appended after a newline in either
            // case.
            displayText = if(isMale){
                "She Cancelled her Invitation."
            } else {
                "He Cancelled his Invitation."
            } + "\nThis member cannot be contacted."
            relationship = viewState
            visible = canContact
        }
    }

    override fun findCached(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
