/*
 * Builds the status mini-card for a declined state. The text is a formatted string whose single
 * argument comes from PreferenceManager for this context. The view state and constructor flag do
 * not change the output.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberDeclinedBinder(flag: Boolean): RelationshipViewManager.SceneFinder<DeclinedViewState> {
    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The one format argument is filled from getHimHerPartner using the same context that
        // inflated the card.
        binding.statusText = context.getString(R.string.carousel_cta_event_member_declined,
            PreferenceManager.getHimHerPartner(context)
        )

        return binding
    }
}
