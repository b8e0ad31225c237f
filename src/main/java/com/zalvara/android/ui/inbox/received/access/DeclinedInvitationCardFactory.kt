/*
 * Builds an InboxCardInfoStatusBinding card for DeclinedViewState2 and takes the declined sentence
 * from string resources chosen by isMale. canContact sets the binding's visible variable.
 * findCached delegates to SceneFinder.findDefault with this factory.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class DeclinedInvitationCardFactory(
    private val isMale: Boolean,
    private val canContact: Boolean
) : RelationshipViewManager.SceneFinder<DeclinedViewState2> {
    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // isMale true picks R.string.she_declined_your_invitation and false picks the he
            // variant. The fixed English suffix is joined after the resolved resource string, so
            // only the first line follows the device's locale.
            displayText = context.getString(if(isMale) R.string.she_declined_your_invitation else R.string.he_declined_your_invitation) + "\nThis member cannot be contacted."
            relationship = viewState
            visible = canContact
        }
    }

    override fun findCached(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
