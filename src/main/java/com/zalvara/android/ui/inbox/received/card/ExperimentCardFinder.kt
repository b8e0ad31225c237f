/*
 * Picks the accepted-state inbox card by experiment bucket. Bucket B gets the compact WhatsApp
 * card straight from InboxCardViewHelper. Every other bucket goes through InboxCardFactory, with
 * the view state acting as both cancel listener and accept handler.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder

/**
 * Shows the WhatsApp CTA card for bucket [ExperimentBucket.B] and the regular inbox card otherwise.
 */
class ExperimentCardFinder(
    private val whatsappCtaExperiment: ExperimentBucket,
    private val whatsappCtaEnabled: Boolean,
    private val focUsecase: FilteredOutCommunicationUseCase,
    private val applyPremiumCta: Boolean
) : SceneFinder<AcceptedCtaState> {

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        // In the factory branch isFilteredOut keeps its false default, so the factory can only
        // return the remind card when viewState.isRemind is true, or the expired card when it is
        // false.
        return when {
            whatsappCtaExperiment == ExperimentBucket.B -> {
                val binding = InboxCardViewHelper.inflateWhatsappCardCompact(context, sceneRoot, viewState)
                // The compact animation starts only when applyPremiumCta is set; the binding is
                // returned either way.
                if (applyPremiumCta) InboxCardViewHelper.startCompactAnimation(binding)
                binding
            }
            else -> InboxCardFactory.createCard(
                context = context,
                sceneRoot = sceneRoot,
                isRemind = viewState.isRemind,
                cancelListener = viewState,
                acceptHandler = viewState,
                whatsappCtaEnabled = whatsappCtaEnabled,
                focUsecase = focUsecase
            )
        }
    }
}
