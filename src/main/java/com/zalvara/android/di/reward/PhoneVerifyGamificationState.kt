package com.zalvara.android.di.reward

/**
 * What the phone verification layer shows.
 */
sealed class PhoneVerifyGamificationState

/** The layer with the number of profiles that wait for the member's verified number. */
data class LayerState(val count: Int) : PhoneVerifyGamificationState()
