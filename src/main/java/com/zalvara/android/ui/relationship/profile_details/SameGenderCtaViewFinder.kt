/*
 * Inflates the same-gender CTA layout and binds its view state. It then sets the heading and
 * message text directly, picking the he or she string resources from the isMale flag given at
 * construction.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.SameGenderCtaBinding
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class SameGenderCtaViewFinder(private val isMale: Boolean): RelationshipViewManager.SceneFinder<SameGenderViewState> {
    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated with attachToRoot false, so the caller attaches the view to sceneRoot.
        return SameGenderCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.viewState = viewState
            // The texts are set on the views after the view state is bound. Each text uses one
            // resource for male and another for any other case.
            txtCtaHeading.text = context.getString(if (isMale) R.string.cta_header_he_same_gender else R.string.cta_header_she_same_gender)
            txtCtaMessage.text = context.getString(if(isMale) R.string.cta_message_he_description else R.string.cta_message_she_description)
        }
    }
}
