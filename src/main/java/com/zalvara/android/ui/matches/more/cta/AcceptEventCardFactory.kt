/*
 * Builds the mini contact card for a ContactedViewState. It inflates
 * LayoutMiniCardProfileContactBinding, sets its text variable to the accept-event CTA string and
 * binds the state object so the layout can read it; findCached returns whatever the SceneFinder
 * default gives.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardProfileContactBinding
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class AcceptEventCardFactory : RelationshipViewManager.SceneFinder<ContactedViewState> {
    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): LayoutMiniCardProfileContactBinding {
        // attachToParent is false, so sceneRoot only supplies layout params for the inflated root,
        // and the caller that receives the binding must add that root to the hierarchy itself.
        return LayoutMiniCardProfileContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setText(context.getString(R.string.carousel_cta_event_accept))
            binding.setViewState(viewState)
        }
    }

    override fun findCached(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
