package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutMemberAcceptedVip2Binding
import com.zalvara.android.databinding.LayoutMemberAcceptedVipBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class VipAcceptedBinder : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding =
        when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                LayoutMemberAcceptedVipBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    setAcceptedConversationState(viewState)
                }
            }
            else -> {
                LayoutMemberAcceptedVip2Binding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    relationState = viewState
                }
            }
        }
}
