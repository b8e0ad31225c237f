package com.zalvara.android.ui.relationship.connect

/**
 * Gives the connect state for each profile, stores whether the draft is sent as it is on every
 * connect (suspending), and counts the connects.
 */
interface PremiumConnectViewModel {

    fun getConnectState(profileId: String):  ConnectState

    suspend fun setAsDefaultForEveryConnect(default: Boolean)

    fun incrementConnectCount()
}
