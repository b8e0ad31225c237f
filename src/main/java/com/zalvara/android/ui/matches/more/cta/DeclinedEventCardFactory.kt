/*
 * Builds the status mini card for a DeclinedViewState2. The only bound variable is the status
 * text: the declined-event string formatted with the upper-case partner pronoun that
 * PreferenceManager returns for the context. For a given context, the card's text depends only on
 * that resource and the stored pronoun.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class DeclinedEventCardFactory(isMale: Boolean) : RelationshipViewManager.SceneFinder<DeclinedViewState2> {

    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated with attachToParent false; sceneRoot gives layout params only, and the caller
        // attaches the returned root.
        return LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setStatusText(context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context)))
        }
    }

    override fun findCached(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
