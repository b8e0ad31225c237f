package com.zalvara.android.chat.notification

import com.zalvara.android.chat.model.ChatMessageSummary

/**
 * Request object for notification creation
 */
data class RequestDTO(
    val bothPartyPayCase: Boolean,
    val unreadMessagesData: List<ChatMessageSummary>
)
