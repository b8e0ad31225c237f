package com.zalvara.android.di.reward

/**
 * One-off events of the phone verification layer.
 */
sealed class PhoneVerifyGamificationEvent {

    /** The member chose to verify the number now. */
    object VerificationStarted : PhoneVerifyGamificationEvent()
}
