package com.zalvara.android.chat.model

/**
 * An unread message as a notification shows it: who sent it (login and display name) and the text.
 */
data class ChatMessageSummary(
    val memberlogin: String,
    val sender: String?,
    val message: String
)
