/*
 * Same scene as BulkWhatsappCtaAltFinder but typed for AccessCtaState: inflates the WhatsApp
 * layout, binds the state as callbacks and can animate the buttons.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.BulkWhatsappCtaBinding
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.accesstype.switchmap.animateCtaButtons
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * Finds the bulk whatsapp cta scene
 */
class BulkWhatsappCtaFinder(private val whatsappEnabled: Boolean) :
    RelationshipViewManager.SceneFinder<AccessCtaState> {
    /**
     * Keeps the interface's default findCached behaviour.
     */
    override fun findCached(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AccessCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        BulkWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // viewState backs all three callback variables.
            actionCallback = viewState
            clickCallback = viewState
            confirmCallback = viewState
            // True only when BulkInterestCtaScene saw a qualifying move from AcceptedCtaState2 or
            // AcceptedWithChatState.
            if (whatsappEnabled) animateCtaButtons()
        }.also {
            return it
        }
    }
}
