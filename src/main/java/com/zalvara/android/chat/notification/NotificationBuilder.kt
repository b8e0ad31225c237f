/*
 * Turns a list of unread chat messages into notification text. create counts all messages and
 * distinct senders and builds lines for at most the first seven messages. It then picks the title,
 * message and summary from those counts, and returns null when nothing is unread.
 */
package com.zalvara.android.chat.notification

import com.zalvara.android.chat.model.ChatMessageSummary

/**
 * Builder class responsible for creating notification content
 */
class NotificationBuilder : NotificationFactory {
    
    override fun create(request: RequestDTO): ResponseDTO? {
        val bothPartyPayCase = request.bothPartyPayCase
        val unreadMessagesData = request.unreadMessagesData
        val totalCount = unreadMessagesData.count()
        
        // Returning early here also stops lines.first() below from throwing on an empty list.
        if (totalCount == 0) return null
        
        // Senders are counted by memberlogin, so two messages from one member count once.
        val uniqueSenders = unreadMessagesData.distinctBy { it.memberlogin }
        val senderCount = uniqueSenders.count()
        
        val lines = buildMessageLines(bothPartyPayCase, unreadMessagesData)
        
        val (title, message, summaryText) = when {
            totalCount == 1 -> {
                Triple(
                    "New Chat Message",
                    lines.first(),
                    "You have $totalCount message"
                )
            }
            // For example, 3 messages from 2 members give "You have 3 messages from 2 users" as
            // both message and summary. 3 messages from one member fall through to else.
            senderCount > 1 -> {
                val messageText = "You have $totalCount messages from $senderCount users"
                Triple(
                    "New Chat Messages",
                    messageText,
                    messageText
                )
            }
            else -> {
                val messageText = "You have $totalCount messages"
                Triple(
                    "New Chat Messages",
                    messageText,
                    messageText
                )
            }
        }
        
        return ResponseDTO(
            title = title,
            message = message,
            summaryText = summaryText,
            lines = lines
        )
    }
    
    private fun buildMessageLines(
        isChatFreeUser: Boolean,
        unreadMessagesData: List<ChatMessageSummary>
    ): List<String> {
        // When bothPartyPayCase is true, each line hides the body behind a fixed phrase. Totals
        // still count every message, even those past the first seven.
        return unreadMessagesData.take(7).map { item ->
            if (isChatFreeUser) "${item.sender}:Has messaged you" 
            else "${item.sender}:${item.message}"
        }.toList()
    }
}
