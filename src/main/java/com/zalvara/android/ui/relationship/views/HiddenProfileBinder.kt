/*
 * Builds the title-and-message layout for a hidden profile. It inflates the layout unattached
 * under sceneRoot, binds the view state, then sets a fixed heading and a message chosen by gender.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutTitleMessageBinding
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.sikhshaadi.android.R

class HiddenProfileBinder(private val isMale: Boolean) : RelationshipViewManager.SceneFinder<HiddenProfileViewState> {

    override fun find(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding = LayoutTitleMessageBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { bind ->
                bind.setViewState(viewState)
                // A male viewer gets the female-member wording, and anyone else gets the
                // male-member wording.
                val message = context.getString(if (isMale) R.string.profile_page_hidden_member_message_female else R.string.profile_page_hidden_member_message_male)
                bind.txtCtaHeading.text = "Profile Hidden" //todo extract string
                bind.txtCtaMessage.text = message
            }
}
