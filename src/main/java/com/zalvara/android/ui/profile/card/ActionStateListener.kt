package com.zalvara.android.ui.profile.card

/**
 * Lets a handler report whether it consumed an action state.
 */
interface ActionStateListener<T> {

    /**
     * @return returns true if event was consumed
     */
    fun onActionStateReceived(value: T) : Boolean
}
