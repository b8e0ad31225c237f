package com.zalvara.android.chat.presentation.event

/**
 * A message the member typed in the chat window, and when (milliseconds).
 */
data class NewChatMessage(val text: String, val time: Long)
