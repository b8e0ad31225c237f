package com.zalvara.android.di.factory.simple

import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeError
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeNoAction
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIRequest
import com.zalvara.android.feature.chat.domain.chat_code.ChatCodeUIResult

/**
 * How the chat window looks after a chat code from the chat server: the codes that the
 * relationship handler reads as the profile or the member having declined or cancelled, or the two
 * being of the same gender, close the chat; contacted today ("156"), accepted ("204") and delivered
 * ("200") change nothing; any other code is an error that leaves sending on.
 */
class ChatCodeUIUpdateUseCase {

    suspend fun execute(request: ChatCodeUIRequest): ChatCodeUIResult {
        val code = request.chatCode
        return when {
            code.isBlank() || code in NO_ACTION_CODES -> ChatCodeNoAction
            code in CLOSING_CODES -> ChatCodeError(code, canSend = false)
            else -> ChatCodeError(code, canSend = true)
        }
    }

    private companion object {
        val NO_ACTION_CODES = setOf("156", "200", "204")
        val CLOSING_CODES = setOf("151", "153", "154", "161", "162")
    }
}
