/*
 * Uses the same premium-then-VIP-then-fallback order for an accepted-with-chat state, but with a
 * different VIP layout and a free-access fallback layout. Only the premium layout receives
 * isFemale.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.PremiumNotContactedBinding
import com.zalvara.android.databinding.LayoutPremiumNotContactedFreeBinding
import com.zalvara.android.databinding.NotContactedVipPremiumBinding3
import com.zalvara.android.ui.relationship.AcceptedWithChatState

class PremiumNotContactedVipViewFactory(private val isFemale: Boolean) : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {


    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup)
            : ViewDataBinding {
        val binding = when {
            viewState.isPremium -> PremiumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                relationshipListener = viewState
                isFemale = this@PremiumNotContactedVipViewFactory.isFemale
            }
            // The VIP layout takes the state as its relationship handler, not as a view model.
            viewState.isVip -> NotContactedVipPremiumBinding3.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setRelationshipHandler(viewState)
            }
            else -> LayoutPremiumNotContactedFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                viewModel = viewState
            }
        }
        return binding
    }
}
