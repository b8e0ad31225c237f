/*
 * Builds the data-binding card for an accepted relationship from two inputs: the view state's
 * access type and the experiment bucket given at construction. For bucket B, both access branches
 * hand off to CtaBindingHelper.createInboxCardBinding, so the access type matters only outside
 * bucket B. Otherwise FREE_ACCESS inflates AcceptedProfileBinding and every other access type
 * inflates InboxCardAcceptedFreeBinding, with the view state wired in as the handlers. findCached
 * goes through RelationshipViewManager.SceneFinder.findDefault and passes this factory as the
 * first argument.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.AcceptedProfileBinding
import com.zalvara.android.databinding.InboxCardAcceptedFreeBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class AcceptedCardFactory(
    private val whatsappCtaExperiment: ExperimentBucket
) : RelationshipViewManager.SceneFinder<AcceptedViewState> {

    override fun find(
        context: Context,
        viewState: AcceptedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The bucket check is repeated inside each branch. For example, FREE_ACCESS in bucket A
        // reaches the AcceptedProfileBinding path, while any access type in bucket B returns the
        // helper's binding.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if(whatsappCtaExperiment== ExperimentBucket.B)
                    CtaBindingHelper.createInboxCardBinding(context,sceneRoot,viewState)
                else {
                    // attachToRoot is false, so sceneRoot only supplies layout parameters and the
                    // returned view is not yet added to it; the caller has to attach it.
                    val dataBinding: AcceptedProfileBinding = AcceptedProfileBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    )
                    dataBinding.viewState = viewState
                    // The same view state object is bound as the displayed state and as the reject
                    // handler, so its type has to fill both roles.
                    dataBinding.rejectHandler = viewState
                    dataBinding
                }
            }
            else -> {
                if (whatsappCtaExperiment == ExperimentBucket.B)
                    CtaBindingHelper.createInboxCardBinding(context,sceneRoot,viewState)
                else {
                    val dataBinding: InboxCardAcceptedFreeBinding =
                        InboxCardAcceptedFreeBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        )

                    // This layout gets no viewState variable, only accept and reject handlers, and
                    // both are backed by the view state.
                    dataBinding.acceptHandler = viewState
                    dataBinding.rejectHandler = viewState
                    dataBinding
                }
            }
        }
    }

    override fun findCached(
        context: Context,
        viewState: AcceptedViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return RelationshipViewManager.SceneFinder.findDefault(
            this,
            context,
            viewState,
            sceneRoot
        )
    }

}
