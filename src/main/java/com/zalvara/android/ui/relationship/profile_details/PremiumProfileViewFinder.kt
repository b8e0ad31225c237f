/*
 * Inflates the call-to-action layout for an AcceptedWithChatState, binding the state as the view
 * model in every case. Being ignored is checked before VIP, so an ignored VIP member gets the
 * ignored layout. Anyone neither ignored nor VIP gets the not-contacted layout. Inflation does not
 * attach the view to sceneRoot, which only supplies layout parameters.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.NotContactedDrBinding2
import com.zalvara.android.databinding.PremiumNotContactedIgnoredBinding2
import com.zalvara.android.databinding.PremiumVipNotContactedBinding
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class PremiumProfileViewFinder(isFemale: Boolean) : RelationshipViewManager.SceneFinder<AcceptedWithChatState> {
    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        var binding: ViewDataBinding

        // For example, isIgnored true with isVip true yields PremiumNotContactedIgnoredBinding2,
        // the reverse of MemberProfileViewFinder's order.
        if (viewState.isIgnored) {
            binding = PremiumNotContactedIgnoredBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setViewModel(viewState)
        } else if (viewState.isVip)  {
            binding = PremiumVipNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setViewModel(viewState)
        } else {
            binding = NotContactedDrBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.setViewModel(viewState)
        }
        return binding
    }
}
