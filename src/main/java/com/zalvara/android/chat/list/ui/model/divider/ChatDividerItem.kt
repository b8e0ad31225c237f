package com.zalvara.android.chat.list.ui.model.divider

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The header above the filtered-out chats; text is their count ("0" shows the default title).
 */
data class ChatDividerItem(val text: String) : ListItem
