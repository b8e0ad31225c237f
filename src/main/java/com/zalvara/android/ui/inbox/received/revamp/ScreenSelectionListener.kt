/*
 * Callback told which inbox screen the user selected.
 */
package com.zalvara.android.ui.inbox.received.revamp

interface ScreenSelectionListener {
    fun onScreenSelected(screen: INBOX_SCREEN)
}
