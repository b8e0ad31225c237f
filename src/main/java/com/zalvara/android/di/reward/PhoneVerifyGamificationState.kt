package com.zalvara.android.di.reward

/**
 * What the phone verification layer shows.
 */
sealed class PhoneVerifyGamificationState

/**
 * The layer's text for [count] profiles waiting for the member's number to be verified.
 */
data class LayerState(val count: Int) : PhoneVerifyGamificationState()
