package com.zalvara.android.di.factory.simple

import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeError
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeNoAction
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIRequest
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIResult

/**
 * The chat code use case. The codes are those the relationship request handler maps: contacted
 * today (156) and accepted (204) change nothing on screen; same gender (151), declined (153, 154)
 * and cancelled (161, 162) end the chat with their message; any other code shows its message and
 * leaves sending on.
 */
class SimpleService : ChatCodeUIUpdateUseCase {

    override fun execute(request: ChatCodeUIRequest): ChatCodeUIResult =
        when (request.chatCode) {
            "", "156", "204" -> ChatCodeNoAction
            "151", "153", "154", "161", "162" -> ChatCodeError(request.chatCode, false)
            else -> ChatCodeError(request.chatCode, true)
        }
}
