package com.zalvara.android.chat.repository

import androidx.lifecycle.LiveData
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.session.Session
import com.zalvara.android.chat.model.ChatFetchResult
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.chat.model.ChatMessageSummary
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.ui.chat.chat.db.models.MessagesData

/**
 * Data source for chat messages, typing state and pagination; as a Session it is expected to drop
 * local chat state on logout.
 */
interface ChatMessageDataSource : Session {

    /**
     * Returns every stored message, not filtered by the signed-in member.
     */
    fun observeMessages(): LiveData<List<ChatMessage>>?

    fun getMemberMessages(): List<ChatMessage>

    fun getMessageIds(profileId: String): List<String>

    fun getMessageById(messageId: String): ChatMessage?

    fun observeLatestMessage(profileId: String): LiveData<MessagesData?>?

    fun observeMessage(profileId: String): LiveData<ChatMessage?>?

    fun saveMessage(data: ChatMessage)

    fun deleteMessage(id: String)

    fun deleteMessages(ids: List<String>)

    fun getMessageSummaries(): List<ChatMessageSummary>

    fun observeTypingStatus(profileId: String): LiveData<Boolean>

    fun updateMessageStatus(
        id: String,
        status: MessageStatus,
        modifiedAt: Long?
    )

    /**
     * Fetches a page of messages from the server for the profile, storing counters, the cut-off
     * and the messages before returning the result.
     */
    suspend fun fetch(profileId: String): Result<ChatFetchResult>

    fun insert(data: List<ChatMessage>)

    fun clear()

    /**
     * Live list of messages between the given profile and the signed-in member.
     */
    fun find(profileId: String): LiveData<List<ChatMessage>>
}
