package com.zalvara.android.ui.relationship

/**
 * The WhatsApp button that the WhatsApp CTA experiment adds to a CTA layout.
 */
interface ExperimentViewState {
    fun onWhatsappClick()

    // The second button of the accepted card layout is its WhatsApp button.
    fun onRejectClick() = onWhatsappClick()
}
