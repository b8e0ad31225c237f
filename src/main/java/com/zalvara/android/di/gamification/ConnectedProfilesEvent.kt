package com.zalvara.android.di.gamification

/**
 * One-off events of the connected profiles counter.
 */
sealed class ConnectedProfilesEvent {

    /** The member chose to verify the number from the counter. */
    object VerificationStarted : ConnectedProfilesEvent()
}
