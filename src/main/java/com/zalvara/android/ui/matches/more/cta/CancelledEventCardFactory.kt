/*
 * Builds the status mini card shown for a CancelledInvitationViewState. It inflates
 * LayoutMiniCardStatusBinding and sets one variable, the status text: the cancelled-event string
 * formatted with the upper-case partner pronoun from PreferenceManager. The card's text depends
 * only on that resource and the stored pronoun for the given context.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class CancelledEventCardFactory(isMale: Boolean) : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {

    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // The layout is inflated without being attached to sceneRoot, so the receiver of the
        // returned binding places its root.
        return LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setStatusText(context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context)))
        }
    }

    override fun findCached(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
