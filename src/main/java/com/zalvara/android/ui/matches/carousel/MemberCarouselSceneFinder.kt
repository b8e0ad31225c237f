/*
 * Inflates the member carousel layout, binds the accepted view state to it and always sets active
 * to true before returning the binding.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselMemberBinding
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberCarouselSceneFinder : RelationshipViewManager.SceneFinder<AcceptedViewState> {
    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so the caller decides when the root view joins sceneRoot.
        val binding = CarouselMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        binding.active = true
        return binding
    }
}
