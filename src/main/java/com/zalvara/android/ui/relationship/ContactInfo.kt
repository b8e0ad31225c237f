package com.zalvara.android.ui.relationship

/**
 * A state whose profile's contact can be shown in the WhatsApp CTA layout.
 */
interface ContactInfo : ProfileActionsListener {

    // The first button of the accepted card layout views the contact.
    fun onAcceptClick() = onViewContactClick()
}
