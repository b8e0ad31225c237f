/*
 * Sealed root of the connect states that the view model returns for each profile.
 */
package com.zalvara.android.ui.relationship.connect

sealed class ConnectState
