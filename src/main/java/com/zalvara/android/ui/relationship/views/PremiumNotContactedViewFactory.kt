/*
 * Picks the layout for an accepted-with-chat state that has not been contacted. A premium state is
 * checked first, then a VIP state, and the default layout is used otherwise.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedVipPremiumBinding
import com.zalvara.android.databinding.PremiumNotContactedBinding
import com.zalvara.android.databinding.LayoutPremiumNotContactedDefaultBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState

class PremiumNotContactedViewFactory(private val isFemale: Boolean) : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = when {
            // Premium wins over VIP: a state that is both gets the premium layout.
            viewState.isPremium -> PremiumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                relationshipListener = viewState
                // The qualified this is needed because, inside apply, the bare name would refer to
                // the binding's own isFemale variable.
                isFemale = this@PremiumNotContactedViewFactory.isFemale
            }
            viewState.isVip -> NotContactedVipPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                vipCtaState = viewState
            }
            else -> LayoutPremiumNotContactedDefaultBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                viewModel = viewState
            }
        }

        return binding
    }
}
