/*
 * Inflates the generic CTA carousel layout for a cancelled invitation and sets only its header.
 * The view state and isMale are not read; the only varying part is the partner pronoun.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class ProfileCancelledSceneFinder(isMale: Boolean) : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {
    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun comes from PreferenceManager for this context and is passed as the format
        // argument of the cancelled-profile string.
        binding.headerText = context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}
