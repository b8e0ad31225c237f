package com.zalvara.android.ui.relationship.connect

/**
 * Gives the connect state for each profile, sends messages (suspending), and resets state.
 */
interface PremiumConnectViewModel {

    fun stateFor(profileId: String):  ConnectState

    suspend fun sendMessage(draft: Boolean)

    fun reset()
}
