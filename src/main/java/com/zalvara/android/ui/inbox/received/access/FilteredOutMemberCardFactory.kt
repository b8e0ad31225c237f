/*
 * Builds a call-to-action card for a VipViewState through CtaBindingHelper.createCtaBinding.
 * Reminders are switched on, and the view state serves as both the cancel and the remind listener.
 * The isMale flag and the FilteredOutCommunicationUseCase given at construction are forwarded
 * unchanged to the helper. findCached goes through SceneFinder.findDefault with this factory.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.VipViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class FilteredOutMemberCardFactory(
    private val isMale: Boolean,
    private val focUsecase: FilteredOutCommunicationUseCase
) : RelationshipViewManager.SceneFinder<VipViewState> {
    override fun find(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return CtaBindingHelper.createCtaBinding(
            context,
            sceneRoot,
            isRemindEnabled = true,
            cancelListener = viewState,
            remindListener = viewState,
            isMale = isMale,
            focUsecase = focUsecase
        )
    }

    override fun findCached(context: Context, viewState: VipViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
