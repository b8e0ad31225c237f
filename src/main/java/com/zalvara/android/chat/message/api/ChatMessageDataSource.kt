/*
 * Contract for loading one recipient's chat messages, with an optional cut-off, as a Result.
 */
package com.zalvara.android.chat.message.api

import com.zalvara.android.chat.model.ChatFetchResult
import com.evvitix.helpers.error.Result

interface ChatMessageDataSource {
    suspend fun getMessages(memberLogin: String, recipientId: String, cutOff: Long?): Result<ChatFetchResult>
}
