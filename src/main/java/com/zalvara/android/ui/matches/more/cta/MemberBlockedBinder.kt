/*
 * Builds the status mini-card for a blocked member. The status text is a formatted string with one
 * argument taken from PreferenceManager for this context. Neither the view state nor the
 * constructor argument affects the result.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberBlockedBinder(flag: Boolean): RelationshipViewManager.SceneFinder<BlockedViewState> {
    override fun find(context: Context, viewState: BlockedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The string resource expects one format argument; whatever getHimHerPartner returns for
        // this context is substituted into it.
        binding.statusText = context.getString(R.string.carousel_event_member_blocked, PreferenceManager.getHimHerPartner(context))

        return binding
    }
}
