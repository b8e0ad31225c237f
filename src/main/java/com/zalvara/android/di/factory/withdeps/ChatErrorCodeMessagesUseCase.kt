package com.zalvara.android.di.factory.withdeps

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.feature.chat.domain.error_message.ChatErrorCodeRequest

/**
 * Finds the message to show in the chat with a profile for an error code.
 */
interface ChatErrorCodeMessagesUseCase {
    fun execute(request: ChatErrorCodeRequest): ErrorLabelMapping
}
