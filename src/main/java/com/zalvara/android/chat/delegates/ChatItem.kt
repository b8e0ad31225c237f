/*
 * A list item in the chat that exposes a string id.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.shared.list.ListItem

interface ChatItem : ListItem {
    val id: String
}
