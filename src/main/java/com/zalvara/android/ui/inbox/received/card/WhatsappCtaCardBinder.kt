/*
 * Builds the accepted-request card that offers a WhatsApp contact option. find picks a compact
 * layout for FREE_ACCESS, and a large one with a gendered lead-in text for any other access type;
 * both are inflated through InboxCardViewHelper. When showWhatsappCta is set, find then starts an
 * animation chosen by the binding's concrete type.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaFreeInboxBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaPremiumInboxBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class WhatsappCtaCardBinder(
    private val showWhatsappCta: Boolean,
    private val isFemaleMember: Boolean,
) : RelationshipViewManager.SceneFinder<AcceptedViewState> {

    /**
     * Set by find and read by applyWhatsappCta right after, so it holds the most recently built
     * card.
     */
    lateinit var binding: ViewDataBinding

    private fun applyWhatsappCta() {
        // A binding of any other type gets no animation.
        when(binding){
            is LayoutInboxCardWhatsappCtaFreeInboxBinding-> InboxCardViewHelper.startLargeAnimation(binding as LayoutInboxCardWhatsappCtaFreeInboxBinding)
            is LayoutInboxCardWhatsappCtaPremiumInboxBinding-> InboxCardViewHelper.startCompactAnimation(binding as LayoutInboxCardWhatsappCtaPremiumInboxBinding)

        }

    }

    /**
     * Yields, for example, the her-directly string followed by a comma and a space, ready for more
     * text after it.
     */
    private fun Context.buildContactText(): String = StringBuilder()
            .append(
            when {
                isFemaleMember -> getString(R.string.to_contact_her_directly)
                    else -> getString(R.string.to_contact_him_directly)
            }
            )
            .append(", ")
            .toString()

    override fun find(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = when(viewState.accessType){
            AccessType.FREE_ACCESS->InboxCardViewHelper.inflateWhatsappCardCompact(context,sceneRoot,viewState)
            else->InboxCardViewHelper.inflateWhatsappCardLarge(context,sceneRoot,context.buildContactText(),viewState)
        }
       if(showWhatsappCta) applyWhatsappCta()
        return binding
    }

    override fun findCached(context: Context, viewState: AcceptedViewState, sceneRoot: ViewGroup): ViewDataBinding =
            super.findCached(context, viewState, sceneRoot)
}
