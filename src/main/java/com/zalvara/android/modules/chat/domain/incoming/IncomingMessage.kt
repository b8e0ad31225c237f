package com.zalvara.android.modules.chat.domain.incoming

import com.zalvara.android.chat.model.ChatMessage

/**
 * A chat message that reached the member, over the chat connection or in a push.
 */
data class IncomingMessage(val message: ChatMessage)
