package com.zalvara.android.di.gamification

/**
 * What the counter's presenter reports once.
 */
sealed class ConnectedProfilesEvent

/** Verification was asked for from the counter. */
object VerifyNumberRequested : ConnectedProfilesEvent()
