package com.zalvara.android.feature.chat.domain.chat_code

/**
 * Asks how the chat window is to look after the back end answered a message with this chat code.
 */
data class ChatCodeUIRequest(val chatCode: String)
