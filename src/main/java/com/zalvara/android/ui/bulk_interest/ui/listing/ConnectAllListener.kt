/*
 * Declares two callbacks: one for the connect-all click, one for dismissal.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

interface ConnectAllListener {
    fun onConnectAllClicked()
    fun onDismiss()
}
