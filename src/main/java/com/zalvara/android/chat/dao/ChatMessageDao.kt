package com.zalvara.android.chat.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.zalvara.android.chat.dao.mapper.toDaoModel
import com.zalvara.android.chat.dao.mapper.toDomain
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

// ============================================================================
// DAO
// ============================================================================
abstract class ChatMessageDao {

    private val daoName = "IChatMessageDao"

    // ─────────────────────────────────────────────────────────────────────────────
    // Domain-level API
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * Observe messages for a profile as domain objects
     */
    fun observeMessages(profileId: String, memberlogin: String): LiveData<List<ChatMessage>> {
        // Each list the query emits is converted whole, so observers receive a new domain list on
        // every change of the underlying rows.
        return queryMessagesForProfile(profileId, memberlogin).map { daoMessages ->
            daoMessages.map { daoMessage ->
                daoMessage.toDomain()
            }
        }
    }

    /**
     * Observe all messages as domain objects
     */

    fun observeAllMessages(): LiveData<List<ChatMessage>> {
        return queryAllMessages().map { it.map { dao -> dao.toDomain() } }
    }


    /**
     * Returns the ids from profileIds that queryExistingIds reports for memberId, in chunk order;
     * an empty input makes no query and returns an empty list.
     */
    fun filterExistingIds(profileIds: List<String>, memberId: String): List<String> {
        val out = mutableListOf<String>()
        // For example, 25 ids give three queries of 10, 10 and 5 ids.
        profileIds.chunked(10).forEach { chunk ->
            out.addAll(queryExistingIds(chunk, memberId))
        }

        return out
    }


    /**
     * Get message by ID as domain object
     */
    fun getMessageById(id: String): ChatMessage? {
        // Null when no row has this id.
        return queryMessageById(id)?.let { daoMessage ->
            daoMessage.toDomain()
        }
    }

    /**
     * Observe latest message for a profile as domain object
     */
    fun observeLatestMessage(profileId: String, memberlogin: String): LiveData<ChatMessage> {
        // Room can emit null in this LiveData (Room nullability)
        val daoLive = queryLatestMessage(profileId, memberlogin)

        // Forward only non-null values from the DAO LiveData
        val bridge = MediatorLiveData<ChatMessageDaoModel>().apply {
            // Null emissions are skipped, so the mediator keeps the last non-null row, and nothing
            // reaches observers until a row exists.
            val obs = Observer<ChatMessageDaoModel?> { value ->
                if (value != null) {
                    this.value = value
                }
            }
            // The mediator only forwards values while it has an active observer.
            addSource(daoLive, obs)
        }

        // Map the DAO model to the domain model
        return bridge.map { daoMessage: ChatMessageDaoModel ->
            daoMessage.toDomain()
        }
    }

    /**
     * Get messages for a member as domain objects (synchronous)
     */
    fun getMessagesForMember(memberId: String): List<ChatMessage> {
        return queryMessagesForMember(memberId).map { daoMessage ->
            daoMessage.toDomain()
        }
    }

    /**
     * Save domain message
     */
    fun saveMessage(item: ChatMessage){
        val _insertTs = System.currentTimeMillis()

        // Any orderKey set by toDaoModel is replaced with the insertion time.
        val daoModel = item.toDaoModel().copy(
            orderKey = _insertTs,
        )
        insert(daoModel)
    }

    /**
     * Save multiple domain messages; each later item gets an insertion time one millisecond earlier
     */
    fun saveMessages(list: List<ChatMessage>) {
        val _insertTs = System.currentTimeMillis()

        // With a clock of 1000 and three items, the keys are 1000, 999 and 998, so list order is
        // kept as descending keys.
        val daoModels = list.mapIndexed { index, item ->
            item.toDaoModel().copy(
                orderKey = _insertTs - index
            )

        }
        insertAll(daoModels)
    }

    abstract fun queryMessagesForProfile(profileId: String, memberlogin: String): LiveData<List<ChatMessageDaoModel>>

    abstract fun queryAllMessages(): LiveData<List<ChatMessageDaoModel>>

    /**
     * Update message status using domain MessageStatus enum
     */
    fun updateStatus(id: String, status: MessageStatus, timestamp: Long) {
        // Statuses other than SENT, DELIVERED and READ write nothing.
        when (status) {
            com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus.SENT -> markSent(id, timestamp)
            com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus.DELIVERED -> markDelivered(id, timestamp)
            com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus.READ -> markRead(id, timestamp)
            else -> {}
        }
    }

    abstract fun queryExistingIds(ids: List<String>, senderId: String): List<String>

    abstract fun queryMessageById(id: String): ChatMessageDaoModel?

    abstract fun queryLatestMessage(profileId: String, memberlogin: String): LiveData<ChatMessageDaoModel?>

    abstract fun queryMessagesForMember(memberId: String): List<ChatMessageDaoModel>

    abstract fun insert(message: ChatMessageDaoModel)

    abstract fun insertAll(messages: List<ChatMessageDaoModel>)

    abstract fun queryAllIds(): List<String>

    abstract fun deleteByIds(ids: List<String>)

    abstract fun deleteByMember(memberId: String)

    abstract fun clearAll()

    abstract fun queryIdsForMember(memberId: String): List<String>

    abstract fun queryFailedMessages(memberId: String): List<ChatMessageDaoModel>

    abstract fun queryPendingMessages(memberId: String): List<ChatMessageDaoModel>

    abstract fun markSent(id: String, timestamp: Long)

    abstract fun markDelivered(id: String, timestamp: Long)

    abstract fun markRead(id: String, timestamp: Long)


    /**
     * Delete all messages except the provided IDs.
     * Deletes in chunks of 10 IDs.
     */
    fun deleteAllExcept(messageIdsToKeep: List<String>) {
        // Every stored id is loaded first, then compared against the keep list.
        val all = queryAllIds()
        // An empty keep list marks every stored id for deletion.
        val toDelete = all.filter { it !in messageIdsToKeep }
        // For example, 23 ids to delete give three deletes of 10, 10 and 3 ids.
        toDelete.chunked(10).forEach { chunk -> deleteByIds(chunk) }
    }
}
