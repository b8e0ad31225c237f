/*
 * Builds the accepted-with-access WhatsApp card. Free access gets the compact card, and any other
 * access type gets the large card with a gendered "contact directly" lead-in. The binding is kept
 * in a field so the optional CTA animation step can read it after inflation.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaFreeInboxBinding
import com.zalvara.android.databinding.LayoutInboxCardWhatsappCtaPremiumInboxBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.AcceptedAccessViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.sikhshaadi.android.R

class WhatsappCtaFinder(
    private val applyCta: Boolean,
    private val isFemale: Boolean
) : SceneFinder<AcceptedAccessViewState> {

    lateinit var binding: ViewDataBinding

    override fun find(context: Context, viewState: AcceptedAccessViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = when (viewState.accessType) {
            AccessType.FREE_ACCESS -> InboxCardViewHelper.inflateWhatsappCardCompact(context, sceneRoot, viewState)
            else -> InboxCardViewHelper.inflateWhatsappCardLarge(context, sceneRoot, buildContactText(context), viewState)
        }
        if (applyCta) applyWhatsappCta()
        return binding
    }

    private fun buildContactText(context: Context): String {
        // Picks the her or him string from isFemale and appends a comma and a space.
        return (if (isFemale) context.getString(R.string.to_contact_her_directly)
        else context.getString(R.string.to_contact_him_directly)) + ", "
    }

    /**
     * Tries each of the two binding classes in turn and starts the animation for whichever one the
     * stored binding is; if it is neither, no animation runs.
     */
    private fun applyWhatsappCta() {
        val large = binding as? LayoutInboxCardWhatsappCtaFreeInboxBinding
        large?.let { InboxCardViewHelper.startLargeAnimation(it) }
        val compact = binding as? LayoutInboxCardWhatsappCtaPremiumInboxBinding
        compact?.let { InboxCardViewHelper.startCompactAnimation(it) }
    }
}
