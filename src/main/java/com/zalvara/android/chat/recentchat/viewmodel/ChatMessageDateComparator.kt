/*
 * Orders chat messages by timestamp in descending order, so the newest message comes first.
 */
package com.zalvara.android.chat.recentchat.viewmodel

import com.zalvara.android.chat.model.ChatMessage

class ChatMessageDateComparator : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
