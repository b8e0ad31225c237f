package com.zalvara.android.chat.model

/**
 * One page of a conversation from the messages API: the messages, the cut-off that asks for the
 * next page, whether the messages are hidden in the chat window and how many are new. The hints
 * are null when the server sent none.
 */
data class ChatFetchResult(
    val messages: List<ChatMessage>,
    val cutOffCriteria: Long?,
    val cutOffHintVisible: Boolean?,
    val noOfNew: Int?
)
