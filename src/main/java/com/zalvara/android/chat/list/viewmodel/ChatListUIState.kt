/*
 * Holds the formatted list items that buildUIState produces for the chat screen.
 */
package com.zalvara.android.chat.list.viewmodel

import com.zalvara.android.ui.shared.list.ListItem

data class ChatListUIState(
    val list: List<ListItem>
)
