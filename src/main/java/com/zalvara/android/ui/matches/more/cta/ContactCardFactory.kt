/*
 * Chooses between two card layouts for an AcceptedCtaState2 by its access type. RECENTLY_JOINED
 * states get the connect-link layout with a RecentlyJoinedConnectListener; every other access type
 * gets the not-contact mini card with a ContactConnectListener. Each listener holds the same state
 * and context and calls connect() on that state when performed.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.ConnectLinkBaseBinding
import com.zalvara.android.databinding.LayoutMiniCardNotContactBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class ContactCardFactory : RelationshipViewManager.SceneFinder<AcceptedCtaState2> {

    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        // Only RECENTLY_JOINED takes the first branch. The return type is the common
        // ViewDataBinding because the two branches inflate different binding classes.
        return if (viewState.accessType == AccessType.RECENTLY_JOINED) {
            ConnectLinkBaseBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.setLinkHandler(viewState)
                binding.setMatchActions(RecentlyJoinedConnectListener(viewState, context))
            }
        } else {
            LayoutMiniCardNotContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.setViewState(viewState)
                binding.setListener(ContactConnectListener(viewState, context))
            }
        }
    }

    override fun findCached(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
