package com.zalvara.android.feature.chat.domain.chat_code

/**
 * How the chat window looks after a chat code: whether sending stays enabled, and why.
 */
sealed class ChatCodeUIResult(val sendEnabled: Boolean)

/**
 * The code is an error; its message is looked up by the code.
 */
data class ChatCodeError(val code: String, val canSend: Boolean) : ChatCodeUIResult(canSend)

/**
 * The member has reached the limit of chats that may be started; no more can be sent.
 */
object ChatCodeLimitReached : ChatCodeUIResult(false)

/**
 * The code asks for no change; sending stays enabled.
 */
object ChatCodeNoAction : ChatCodeUIResult(true)
