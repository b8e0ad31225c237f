/*
 * Holds the list item that asks for an empty state, carrying the inbox screen and a status from
 * InboxEmptyNavigationUseCase.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.shared.list.ListItem

data class EmptyCaseData(val screen: INBOX_SCREEN, val redirection: InboxEmptyNavigationUseCase.Status):
    ListItem
