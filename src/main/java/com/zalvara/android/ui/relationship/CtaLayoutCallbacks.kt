package com.zalvara.android.ui.relationship

/**
 * A state bound as the layout callbacks of the CTA layouts that can switch the WhatsApp button on
 * or off.
 */
interface CtaLayoutCallbacks {
    fun onButtonClick()
}
