/*
 * Declares three no-argument callbacks: switch to listing, switch to QR, or handle an empty state.
 */
package com.zalvara.android.ui.inbox.received.switcher

interface SwitcherCallbacks {
    fun switchToListing()
    fun switchToQR()
    fun onEmptyState()
}
