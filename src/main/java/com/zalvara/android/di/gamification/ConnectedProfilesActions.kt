package com.zalvara.android.di.gamification

/**
 * What the member does on the connected profiles counter.
 */
sealed class ConnectedProfilesActions {

    sealed class CounterAction : ConnectedProfilesActions() {
        /** The counter's verify link was tapped. */
        object VerifyNumberClicked : CounterAction()
    }
}
