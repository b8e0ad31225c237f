/*
 * Builds the status card for a hidden or deleted profile by choosing the message from
 * hiddenReason, then fills the same card fields the declined binder uses.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InfoStatusCardBinding
import com.zalvara.android.ui.relationship.HiddenProfileViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class HiddenProfileBinder(private val isFemale: Boolean, private val hiddenReason: String?,
                          private val isPhotoVisible: Boolean) : RelationshipViewManager.SceneFinder<HiddenProfileViewState> {

    override fun find(context: Context, viewState: HiddenProfileViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = InfoStatusCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val pronoun = if (isFemale) "her" else "his"
        // This default covers a null reason and any code not listed below, so an unknown code such
        // as a new server value keeps this temporary-hidden text.
        var message = "The Profile has been temporarily hidden. Please check again after a few days."
        // The two hidden codes share one message, and the pronoun inside it comes from isFemale.
        when (hiddenReason) {
            "deactivation_default_reason", "profile_hidden_by_member" ->
                message = "Member has decided to keep $pronoun profile hidden. Please check again after a few days."
            "profile_deactivated_by_member" -> message = "Member has deleted $pronoun profile."
            "profile_deactivated_by_system" -> message = "The Profile has been deleted."
        }
        binding.message = message
        binding.viewState = viewState
        binding.flag = isPhotoVisible
        return binding
    }

}
