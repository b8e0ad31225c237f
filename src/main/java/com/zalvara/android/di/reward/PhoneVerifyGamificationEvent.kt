package com.zalvara.android.di.reward

/**
 * What the phone verification layer's view model reports once.
 */
sealed class PhoneVerifyGamificationEvent

/** Verify now was tapped: the number verification screen opens. */
object VerifyNowRequested : PhoneVerifyGamificationEvent()
