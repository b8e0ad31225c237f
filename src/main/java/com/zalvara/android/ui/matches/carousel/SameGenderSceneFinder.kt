/*
 * Inflates the generic CTA carousel layout for a same-gender profile and sets a fixed header,
 * ignoring the view state it receives.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class SameGenderSceneFinder : RelationshipViewManager.SceneFinder<SameGenderViewState> {
    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // This header is a literal rather than a string resource, so it shows the same text
        // whatever the device locale.
        binding.headerText = "Same Gender"
        return binding
    }
}
