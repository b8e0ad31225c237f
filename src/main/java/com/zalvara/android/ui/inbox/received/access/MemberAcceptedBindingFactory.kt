/*
 * Builds the card shown after the other member accepts. find uses the free-access layout for
 * FREE_ACCESS and the standard accepted layout for every other access type. It inflates the layout
 * detached from sceneRoot and binds the same state as both group and view model. findCached keeps
 * the SceneFinder default.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberAcceptedBinding
import com.zalvara.android.databinding.LayoutInboxCardMemberAcceptedFreeAccessBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedConversationState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class MemberAcceptedBindingFactory : RelationshipViewManager.SceneFinder<AcceptedConversationState> {
    override fun find(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        val type = viewState.accessType
        return when (type) {
            AccessType.FREE_ACCESS -> {
                LayoutInboxCardMemberAcceptedFreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setGroup(viewState)
                        // Assigning viewModel and calling setViewModel both go through the
                        // generated binding setter; the two branches use different syntax for the
                        // same operation.
                        viewModel = viewState
                    }
            }
            else -> {
                LayoutInboxCardMemberAcceptedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setGroup(viewState)
                        setViewModel(viewState)
                    }
            }
        }
    }

    override fun findCached(context: Context, viewState: AcceptedConversationState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
