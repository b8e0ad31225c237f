/*
 * Builds the large WhatsApp CTA card for an access CTA state, prefixed with a gendered "contact
 * directly" text, and starts its large animation only when applyCta is set.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.sikhshaadi.android.R

/**
 * [focUsecase] is accepted but not used by this finder.
 */
class WhatsappCtaFreeFinder(
    private val isFemale: Boolean,
    focUsecase: FilteredOutCommunicationUseCase,
    private val applyCta: Boolean
) : SceneFinder<AccessCtaState> {
    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = InboxCardViewHelper.inflateWhatsappCardLarge(context, sceneRoot, buildContactText(context), viewState)
        if (applyCta) InboxCardViewHelper.startLargeAnimation(binding)
        return binding
    }

    /**
     * Joins the her or him string, chosen by isFemale, with a trailing comma and space.
     */
    private fun buildContactText(context: Context): String {
        return (if (isFemale) context.getString(R.string.to_contact_her_directly)
        else context.getString(R.string.to_contact_him_directly)) + ", "
    }
}
