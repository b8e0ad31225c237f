/*
 * Builds the status mini card for a SameGenderViewState. It inflates LayoutMiniCardStatusBinding
 * unattached to sceneRoot and sets only a fixed same-gender status string. No state or preference
 * value enters the text, so every such state gets identical content, and findCached defers to the
 * SceneFinder default.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class SameGenderCardFactory : RelationshipViewManager.SceneFinder<SameGenderViewState> {
    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setStatusText(context.getString(R.string.carousel_event_same_gender))
        }
    }

    override fun findCached(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
