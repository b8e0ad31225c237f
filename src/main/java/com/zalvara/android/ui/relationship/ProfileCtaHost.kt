package com.zalvara.android.ui.relationship

/**
 * Everything that a CTA layout binds from one state, including the verify-phone button of the
 * verify-phone CTA.
 */
interface ProfileCtaHost : ProfileActionsListener, ExperimentViewState, CtaAnimationState, CtaLayoutCallbacks {
    fun onVerifyPhoneClick()
}
