/*
 * Builds the status mini-card for a hidden member. It inflates the shared status layout and sets
 * the member-hidden text without reading the view state.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMiniCardStatusBinding
import com.zalvara.android.ui.relationship.HiddenViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class MemberHiddenBinder : RelationshipViewManager.SceneFinder<HiddenViewState> {
    override fun find(context: Context, viewState: HiddenViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToParent false: sceneRoot only supplies layout params here.
        val binding = LayoutMiniCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.statusText = context.getString(R.string.carousel_event_member_hidden)

        return binding
    }
}
