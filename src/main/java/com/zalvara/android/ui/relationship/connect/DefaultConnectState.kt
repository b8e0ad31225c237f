/*
 * Connect state variant that holds the draft message to show.
 */
package com.zalvara.android.ui.relationship.connect

data class DefaultConnectState(val draftMessage: String): ConnectState()
