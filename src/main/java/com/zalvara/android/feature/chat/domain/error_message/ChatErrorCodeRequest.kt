package com.zalvara.android.feature.chat.domain.error_message

/**
 * Asks for the message to show in the chat with a profile for an error code.
 */
data class ChatErrorCodeRequest(
    val profileId: String,
    val code: String
)
