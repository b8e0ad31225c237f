package com.zalvara.android.ui.relationship

/**
 * Everything that a CTA layout binds from one state, including the verify-phone button of the
 * verify-phone CTA.
 */
interface ProfileCtaHost : ProfileActionsListener, ExperimentViewState, CtaAnimationState, CtaLayoutCallbacks {
    fun onVerifyPhoneClick()

    // The animated icon of the WhatsApp CTA layouts asks for the phone to be verified.
    override fun onIconClick() = onVerifyPhoneClick()

    // The main button of the WhatsApp CTA layouts opens the chat.
    override fun onButtonClick() = onChatClick()
}
