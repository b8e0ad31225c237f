/*
 * Inflates the generic CTA carousel layout for a hidden profile and fills only its header, using a
 * fixed string resource. Neither the view state nor isMale is read, so every hidden profile gets
 * the same card.
 */
package com.zalvara.android.ui.matches.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselCtaBinding
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class HiddenMemberSceneFinder(isMale: Boolean) : RelationshipViewManager.SceneFinder<HiddenProfileViewState> {
    override fun find(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so the returned binding's root is not added to sceneRoot here;
        // the caller places it.
        val binding = CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.headerText = context.getString(R.string.cta_header_hidden_member)
        return binding
    }
}
