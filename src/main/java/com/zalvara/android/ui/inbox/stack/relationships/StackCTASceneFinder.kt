/*
 * Builds the accept/decline button scene for a contacted profile in the stack inbox. Both buttons
 * notify the caller and then act on the view state.
 */
package com.zalvara.android.ui.inbox.stack.relationships

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutStackCta2ButtonsBinding
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class StackCTASceneFinder {

    class ProfileContactedStateSceneFinder(val onConsumed: () -> Unit): RelationshipViewManager.SceneFinder<ContactedViewState> {
        override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
            // Inflated without attaching to sceneRoot; the caller places the returned binding.
            val binding = LayoutStackCta2ButtonsBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.buttonAccept.setOnClickListener {
                // onConsumed runs before accept, so the owner can react before the view state
                // changes. Decline below keeps the same order.
                onConsumed()
                viewState.accept()
            }
            binding.buttonDecline.setOnClickListener {
                onConsumed()
                viewState.decline()
            }
            binding.viewState = viewState
            return binding
        }

    }

}
