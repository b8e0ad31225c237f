/*
 * Builds a status mini card for an AcceptedViewState. The only bound value is a status line from
 * the accepted-by-profile string, filled with the partner pronoun that PreferenceManager reads for
 * this context; the view state is not bound, so the text comes only from the resource and that
 * stored pronoun.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class AcceptedEventCardFactory : RelationshipViewManager.SceneFinder<AcceptedViewState> {
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setStatusText(context.getString(R.string.carousel_cta_event_accepted_by_profile, PreferenceManager.getHeSheUpperCasePartner(context)))
        }
    }

    override fun findCached(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
