package com.zalvara.android.injection.profile.menu.viewmodels

/**
 * Outcome of the check whether a chat message may be sent to a profile.
 */
sealed class SendChatMessageResult

/**
 * The chat code is passed on to update the relationship; no packet is sent.
 */
data class ChatAcceptedResult(val code: String) : SendChatMessageResult()

/**
 * The packet is sent; code "156" marks it delivered.
 */
data class ChatBlockedResult(val code: String) : SendChatMessageResult()

/**
 * The message is not sent; the chat code tells the screen which error to show.
 */
data class ChatFailedResult(val chatCode: String) : SendChatMessageResult()

/**
 * The member has reached the chat limit; the message is not sent.
 */
object ChatLimitResult : SendChatMessageResult()

/**
 * Nothing to do; the check is repeated on the next send.
 */
object ChatNoOpResult : SendChatMessageResult()
