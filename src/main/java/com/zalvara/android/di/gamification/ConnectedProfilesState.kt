package com.zalvara.android.di.gamification

/**
 * What the connected profiles counter shows: the number of profiles connected to while the
 * member's number waits for verification.
 */
sealed class ConnectedProfilesState

/** One profile connected. */
data class SingleProfileState(val count: Int) : ConnectedProfilesState()

/** More than one profile connected. */
data class MultipleProfilesState(val count: Int) : ConnectedProfilesState()

/** The counter may not show, or nothing is connected yet. */
object NoProfilesState : ConnectedProfilesState()
