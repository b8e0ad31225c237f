package com.zalvara.android.modules.chat.domain.incoming

import com.zalvara.android.chat.repository.ChatMessageDataSource
import javax.inject.Inject

/**
 * Hands each incoming chat message to the chat message store, from which the chat screens and the
 * unread counts read it.
 */
class IncomingMessageDispatcher @Inject constructor(
    private val chatMessageRepository: ChatMessageDataSource
) {
    fun dispatch(incoming: IncomingMessage) {
        chatMessageRepository.saveMessage(incoming.message)
    }
}
