/*
 * Builds the card for an AcceptedCtaState and chooses between two CtaBindingHelper paths by the
 * experiment bucket given at construction. Bucket B takes the inbox card binding, as
 * AcceptedCardFactory and FilteredOutCardFactory do. Any other bucket builds a call-to-action
 * binding from the state's hasContacted flag, with the stored FilteredOutCommunicationUseCase.
 * findCached goes through SceneFinder.findDefault with this factory.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class WhatsappCtaCardFactory(
    private val whatsappCtaExperiment: ExperimentBucket,
    private val isFilteredOutShown: Boolean,
    private val focUsecase: FilteredOutCommunicationUseCase
) : RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return if (whatsappCtaExperiment == ExperimentBucket.B) {
            CtaBindingHelper.createInboxCardBinding(context, sceneRoot, viewState)
        } else {
            // The view state is passed as both the fourth and the fifth positional argument, so
            // one object answers for both.
            CtaBindingHelper.createCtaBinding(
                context,
                sceneRoot,
                viewState.hasContacted,
                viewState,
                viewState,
                isMale = isFilteredOutShown,
                focUsecase = focUsecase
            )
        }
    }

    override fun findCached(
        context: Context,
        viewState: AcceptedCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(this, context, viewState, sceneRoot)
    }
}
