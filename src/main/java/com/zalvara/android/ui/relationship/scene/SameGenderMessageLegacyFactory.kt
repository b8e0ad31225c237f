/*
 * Builds the same-gender scene with the second status-message binding. The message comes from the
 * same string resource as the non-legacy factory but goes into setStatusMessage instead of a
 * title.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class SameGenderMessageLegacyFactory : RelationshipViewManager.SceneFinder<SameGenderViewState> {
    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated without attaching; sceneRoot only provides layout parameters, so the caller
        // places the returned root.
        val binding = RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        // getString resolves the resource against the passed context at call time.
        binding.setStatusMessage(context.getString(R.string.chat_msg_to_same_gender))
        return binding
    }

}
