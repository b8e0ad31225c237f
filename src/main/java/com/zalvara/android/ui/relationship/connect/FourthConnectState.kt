/*
 * Connect state variant that holds a draft message, like the other ConnectState subclasses.
 */
package com.zalvara.android.ui.relationship.connect

data class FourthConnectState(val draftMessage: String): ConnectState()
