/*
 * Builds the inbox card for a member the user has blocked. It inflates the info-status layout
 * without attaching it to sceneRoot, then binds the gender flag, a fixed message and the blocked
 * view state to it before returning it.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.ui.relationship.BlockedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

class BlockedCardFinder(
    isPremium: Boolean,
    private val isFemale: Boolean
) : SceneFinder<BlockedViewState> {

    override fun find(context: Context, viewState: BlockedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setFemale(isFemale)
        binding.setDisplayText("You have Blocked this Member.")
        binding.relationship = viewState
        return binding
    }
}
