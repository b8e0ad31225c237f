/*
 * Builds the card for an accepted-access state, choosing first by experiment bucket and then by
 * access type. In bucket B, every access type gets the binding from CtaBindingHelper. In any other
 * bucket, FREE_ACCESS inflates the accepted-profile layout and all other types inflate the
 * accepted-free layout, each binding the one state into both of its variables.
 */
package com.zalvara.android.ui.inbox.received.access

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.InboxCardAcceptedFreeBinding
import com.zalvara.android.databinding.LayoutInboxCardAcceptedProfileBinding
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

class WhatsappCtaBindingFactory(private val whatsappCtaExperiment: ExperimentBucket) :
    RelationshipViewManager.SceneFinder<AcceptedAccessViewState> {

    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val type = viewState.accessType
        return when (type) {
            AccessType.FREE_ACCESS -> {
                // Bucket B reaches the helper in both branches, so the two inflated layouts appear
                // only outside bucket B.
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                    CtaBindingHelper.createInboxCardBinding(context, sceneRoot, viewState)
                }else{
                    LayoutInboxCardAcceptedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setViewState(viewState)
                        setActionState(viewState)
                    }
                }

            }
            else -> {
                if (whatsappCtaExperiment == ExperimentBucket.B) {
                    CtaBindingHelper.createInboxCardBinding(context, sceneRoot, viewState)
                } else {
                    InboxCardAcceptedFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        // The same state object serves as both accept and reject handler, so both
                        // actions on this layout call into it.
                        setAcceptHandler(viewState)
                        setRejectHandler(viewState)
                    }
                }
            }
        }
    }

    override fun findCached(
        context: Context,
        viewState: AcceptedAccessViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
