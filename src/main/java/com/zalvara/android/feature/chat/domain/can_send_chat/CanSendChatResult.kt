package com.zalvara.android.feature.chat.domain.can_send_chat

/**
 * Answer of the can-send check for one profile.
 */
class CanSendChatResult(private val allowed: Boolean) {
    fun canSend(): Boolean = allowed
}
