package com.zalvara.android.injection.profile.relationship

import com.zalvara.android.feature.chat.domain.can_send_chat.CanSendChatRequest
import com.zalvara.android.feature.chat.domain.can_send_chat.CanSendChatResult

/**
 * Decides from the relationship with a profile whether chat (and typing status) may be sent to it.
 */
interface CanSendChatUseCase {
    fun execute(request: CanSendChatRequest): CanSendChatResult
}
