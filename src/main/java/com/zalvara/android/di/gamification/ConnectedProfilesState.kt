package com.zalvara.android.di.gamification

/**
 * What the connected profiles counter shows.
 */
sealed class ConnectedProfilesState

/** One profile is waiting for the member's number to be verified. */
data class SingleProfileState(val count: Int) : ConnectedProfilesState()

/** Several profiles are waiting for the member's number to be verified. */
data class MultipleProfilesState(val count: Int) : ConnectedProfilesState()

/** The counter is not shown. */
object HiddenCounterState : ConnectedProfilesState()
