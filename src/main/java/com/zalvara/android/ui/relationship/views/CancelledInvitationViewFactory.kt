/*
 * Builds the cancelled-invitation scene from a generic title/message layout and binds the state to
 * it. It then writes a gendered heading and message, picked by isFemale, straight onto the two
 * text views.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutTitleMessageBinding
import com.zalvara.android.ui.relationship.CancelledInvitationViewState
import com.sikhshaadi.android.R

class CancelledInvitationViewFactory(private val isFemale: Boolean) : RelationshipViewManager.SceneFinder<CancelledInvitationViewState> {
    override fun find(context: Context, viewState: CancelledInvitationViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = LayoutTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.viewModel = viewState
        }
        val heading =
                if (isFemale) context.getString(R.string.she_cancelled_her_invitation)
                else context.getString(R.string.he_cancelled_his_invitation)
        val message =
                if (isFemale) context.getString(R.string.cta_message_profile_cancelled_female)
                else context.getString(R.string.cta_message_profile_cancelled_male)
        // Both texts come from resources rather than from the bound state, so changing them means
        // editing these string choices.
        binding.txtCtaHeading.text = heading
        binding.txtCtaMessage.text = message
        return binding
    }
}
