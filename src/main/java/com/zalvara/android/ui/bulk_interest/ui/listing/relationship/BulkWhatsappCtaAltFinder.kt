/*
 * Builds the bulk WhatsApp call-to-action scene for an AcceptedCtaState, binding the state as its
 * callbacks and optionally animating the buttons.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.BulkWhatsappCtaBinding
import com.zalvara.android.ui.relationship.AcceptedCtaState
import com.zalvara.android.ui.relationship.accesstype.switchmap.animateCtaButtons
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * Finds the bulk whatsapp cta scene
 */
class BulkWhatsappCtaAltFinder(private val whatsappEnabled: Boolean) :
    RelationshipViewManager.SceneFinder<AcceptedCtaState> {
    override fun findCached(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    override fun find(context: Context, viewState: AcceptedCtaState, sceneRoot: ViewGroup): ViewDataBinding {
        BulkWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The same state object serves as the action, click and confirm callback.
            actionCallback = viewState
            clickCallback = viewState
            confirmCallback = viewState
            // whatsappEnabled receives BulkInterestCtaScene's animateTransition result, so
            // animateCtaButtons runs only when the scene counts the change as an animated one.
            if (whatsappEnabled) animateCtaButtons()
        }.also {
            return it
        }
    }
}
