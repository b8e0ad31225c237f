/*
 * Picks the accepted-conversation layout by access type. DEFAULT uses the standard VIP layout and
 * FREE_ACCESS the premium variant, and each gets the view state bound.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.MemberAcceptedVipBinding
import com.zalvara.android.databinding.MemberAcceptedVipPremiumBinding3
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedConversationState

class MemberAcceptedVipBinder : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding
            = when (viewState.accessType) {
        AccessType.DEFAULT -> MemberAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setViewState(viewState)
        }
        AccessType.FREE_ACCESS -> MemberAcceptedVipPremiumBinding3.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
            binding.setViewState(viewState)
        }
        else -> MemberAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
