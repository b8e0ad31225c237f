/*
 * Returns the inbox card binding built by CtaBindingHelper.createInboxCardBinding for an
 * AccessCtaState and makes no choice of layout of its own. AcceptedCardFactory and
 * WhatsappCtaCardFactory make the same helper call when their experiment bucket is B. findCached
 * passes this factory to RelationshipViewManager.SceneFinder.findDefault.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class FilteredOutCardFactory(
    isFilteredOutShown: Boolean,
    focUsecase: FilteredOutCommunicationUseCase

) : RelationshipViewManager.SceneFinder<AccessCtaState> {
    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaBindingHelper.createInboxCardBinding(context, sceneRoot, viewState)
    }

    override fun findCached(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
