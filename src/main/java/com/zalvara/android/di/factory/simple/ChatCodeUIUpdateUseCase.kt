package com.zalvara.android.di.factory.simple

import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIRequest
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIResult

/**
 * Tells the chat window how to look after the back end answered a message with a chat code.
 */
interface ChatCodeUIUpdateUseCase {
    fun execute(request: ChatCodeUIRequest): ChatCodeUIResult
}
