package com.zalvara.android.feature.chat.usecase.send_chat_code_packet

/**
 * Tells a profile over the chat connection that the member's relationship with it changed.
 */
interface ChatCodeSender {
    operator fun invoke(request: ChatCodeRequest)
}

data class ChatCodeRequest(val profileId: String, val code: ChatCode)

enum class ChatCode {
    BLOCK
}
