package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

/**
 * Delivery state of a chat message sent by the member, in the order it advances.
 */
enum class MessageStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ
}
