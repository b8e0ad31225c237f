package com.zalvara.android.chat.presentation.event

/**
 * What the chat window shows around its messages: whether the member may send, the profile's
 * age, city and profession as the status text, whether the premium banner shows, the profile's
 * unread count, the error of the last chat code (null when none) and whether the chat was
 * initiated, which also disables sending.
 */
data class ChatState(
    val sendEnabled: Boolean,
    val status: String,
    val showBanner: Boolean,
    val unreadCount: Int,
    val errorMessage: String?,
    val chatInitiated: Boolean
)
