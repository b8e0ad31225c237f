/*
 * Inflates the generic CTA carousel layout for a declined profile and sets only its header. The
 * view state and isMale are not read; the text varies only by the partner pronoun.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class ProfileDeclinedSceneFinder(isMale: Boolean) : RelationshipViewManager.SceneFinder<DeclinedViewState2> {
    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun read from PreferenceManager fills the format argument of the
        // declined-profile string resource.
        binding.headerText = context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}
