/*
 * Builds the same-gender scene with the status-message binding. Its title comes from a string
 * resource, so the text follows the app's resources for the current configuration instead of being
 * fixed in code.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class SameGenderMessageFactory: RelationshipViewManager.SceneFinder<SameGenderViewState> {
    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = RelationStatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Resolved through the passed context on each call, so the text matches that context's
        // configuration.
        binding.setTitle(context.getString(R.string.chat_msg_to_same_gender))
        return binding
    }
}
