/*
 * Builds the status mini card for a HiddenProfileViewState. Its status text is the hidden-profile
 * string formatted with two partner pronouns read from PreferenceManager, so the text depends only
 * on the resource and those stored values. Like the other status cards, it is inflated unattached,
 * and findCached uses the SceneFinder default.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class HiddenEventCardFactory(isMale: Boolean) : RelationshipViewManager.SceneFinder<HiddenProfileViewState> {

    override fun find(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setStatusText(
                context.getString(
                    R.string.carousel_event_profile_hidden,
                    PreferenceManager.getHeSheUpperCasePartner(context),
                    PreferenceManager.getHisHerPartner(context)
                )
            )
        }
    }

    override fun findCached(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
