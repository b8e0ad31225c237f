package com.zalvara.android.ui.relationship.profile_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMemberAcceptedVip2Binding
import com.zalvara.android.databinding.LayoutMemberAcceptedVipBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * VIP accepted-conversation layouts: one for FREE_ACCESS and a second layout for every other
 * access type.
 */
class MemberAcceptedVipSceneFinder :
    RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun findCached(
        context: Context,
        viewState: AcceptedConversationState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(
            context,
            viewState,
            sceneRoot
        )
    }

    override fun find(
        context: Context,
        viewState: AcceptedConversationState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Every non-free access type, including ones added later, falls to
        // LayoutMemberAcceptedVip2Binding.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                LayoutMemberAcceptedVipBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also { it.setAcceptedConversationState(viewState) }
            }
            else -> {
                LayoutMemberAcceptedVip2Binding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    it.viewState = viewState
                }
            }
        }
    }
}
