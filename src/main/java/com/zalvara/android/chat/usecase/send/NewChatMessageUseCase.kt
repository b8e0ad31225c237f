package com.zalvara.android.chat.usecase.send

import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult

/**
 * Sends one chat message; the availability result may be reused across calls until reset.
 */
interface NewChatMessageUseCase {
    suspend operator fun invoke(request: NewChatMessageRequest): SendChatMessageResult

    /**
     * Clears the result cached by the last send
     */
    fun reset()
}
