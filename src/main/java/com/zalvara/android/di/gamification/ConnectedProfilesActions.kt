package com.zalvara.android.di.gamification

/**
 * What the member does on the connected profiles counter.
 */
interface ConnectedProfilesActions {

    fun onAction(action: CounterAction)

    sealed class CounterAction {
        /** The counter's verify link was tapped. */
        object VerifyNumberClicked : CounterAction()
    }
}
