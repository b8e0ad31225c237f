package com.zalvara.android.chat.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.recycler.ObservableLiveData
import com.zalvara.android.chat.dao.ChatMessageDao
import com.zalvara.android.chat.dao.ChatsPaginationIndexDao
import com.zalvara.android.chat.message.api.ChatMessageApi
import com.zalvara.android.chat.model.ChatFetchResult
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.chat.model.ChatMessageSummary
import com.zalvara.android.chat.receipts.delivery.DeliveryReceiptTask
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.ui.chat.chat.db.models.MessagesData
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao

class ChatMessageRepository(
//    Api
    private val chatMessageApi: ChatMessageApi,
//    Dao
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatsPaginationIndexDao,
//    Repos
    private val memberRepo: MemberRepository2,
//    Services
    private val xmppConnection: ConnectionService,
    // tasks
    private val sendDeliveryReceipts: DeliveryReceiptTask


) : ChatMessageDataSource {
    // Forwards each non-null publisher message and then resets the publisher
    private fun observePublisherMessages(): LiveData<MessagesData?> {
        // Each call builds a new mediator, so every observer gets its own source on the shared
        // publisher.
        val all = MediatorLiveData<MessagesData?>()
        all.addSource(
            ConnectionManager.getInstance().publisher,
            Observer(fun(data) {
                if (data != null) {
                    all.postValue(data)
                    // Resetting the publisher to null keeps a message from being delivered again;
                    // the null posted back is ignored by the check above.
                    ConnectionManager.getInstance().publisher.postValue(null)
                }
            })
        )
        return all
    }

    override fun getMessageSummaries(): List<ChatMessageSummary> {
        // Without a signed-in member there is nothing to query, so an empty list is returned
        // instead of querying with no id.
        val memberId = memberRepo.getMemberData()?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.queryPendingMessages(memberId).map {
            ChatMessageSummary(it.from, it.senderName, it.messageText)
        }
    }

    override fun clear() {
        // Logout comes first so no incoming messages are written while the tables are being
        // emptied.
        xmppConnection.logout()
        chatDataDao.deleteAll()
        chatMessageDao.clearAll()
    }

    override fun getMessageById(messageId: String): ChatMessage? = chatMessageDao.getMessageById(messageId)

    override suspend fun fetch(profileId: String): Result<ChatFetchResult> {
        val loginId = memberRepo.getMemberData()?.account?.memberlogin ?: ""
        // The stored cut-off, if any, tells the API where the previous page ended; null asks for
        // the first page.
        val paginationIndexDaoModel = chatsPaginationIndexDao.getPaginationIndex(profileId)
        val result = chatMessageApi.getMessages(loginId, profileId, paginationIndexDaoModel?.cutOff)
        result.data?.let {

            // The unread count is only overwritten when the server sends one; otherwise the local
            // count is kept.
            it.noOfNew?.let { unreadCount ->
                chatDataDao.updateUnreadMessageCount(profileId, unreadCount.toInt())
            }

            // A missing flag is stored as false, so the stored value is always reset on each
            // successful fetch.
            chatDataDao.updateHideMessageInWindow(profileId, it.cutOffHintVisible ?: false)

            // The cut-off is saved so the next fetch for this profile continues from the last
            // page; without it the same page would repeat.
            it.cutOffCriteria?.let { cutOffNonNull ->
                chatsPaginationIndexDao.savePaginationIndex(
                    ChatsPaginationIndexDaoModel(
                        profileId,
                        cutOffNonNull.toLong()
                    )
                )
            }

            // Fetched messages are tagged with the chat's display name when known, otherwise with
            // the profile id itself.
            val senderId = chatDataDao.findOne(profileId)?.chat?.displayNameChat ?: profileId

            insert(it.messages.map {
                it.copy(senderName = senderId)
            })
        }
        // The result is returned even on failure; local writes only happen when data is present.
        return result
    }

    override fun find(profileId: String): LiveData<List<ChatMessage>> {
        val memberId = memberRepo.getMemberData()?.account?.memberlogin
        return memberId?.let {
            chatMessageDao.observeMessages(profileId, it)
        } ?: ObservableLiveData()
    }

    override fun observeLatestMessage(profileId: String): LiveData<MessagesData?>? {
        return MediatorLiveData<MessagesData?>().apply {
            addSource(observePublisherMessages(), Observer(fun(data) {
                // Only publisher messages sent by this profile are passed on; others and nulls are
                // dropped.
                if (profileId == data?.senderId) {
                    this.postValue(data)
                }
            }))
        }
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.saveMessages(data)
        // Receipts are triggered after every save, including an empty list.
        sendDeliveryReceipts.invoke()
    }

    override fun updateMessageStatus(
        id: String,
        status: MessageStatus,
        modifiedAt: Long?
    ) {
        chatMessageDao.updateStatus(
            id,
            status,
            modifiedAt ?: System.currentTimeMillis()
        )
    }


    override fun observeTypingStatus(profileId: String): LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(observePublisherMessages(), Observer(fun(data) {
                if (data != null) {
                    // Only messages that carry a typing state count; a plain message from the
                    // profile leaves the last typing value as it is.
                    if (data.isHasTypingStatus && profileId == data.senderId) this.postValue(data.isTyping)
                }

            }))
        }

    override fun logout() {
        // Ending the session wipes local chat data through the same path as clear.
        clear()
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteByMember(id)
    }

    override fun getMessageIds(profileId: String): List<String> {
        return chatMessageDao.queryIdsForMember(profileId)
    }


    override fun observeMessage(profileId: String): LiveData<ChatMessage?>? {
        val memberId = memberRepo.getMemberData()?.account?.memberlogin

        return memberId?.let {
            // Suppresses re-emission when the latest message row is unchanged, e.g. after
            // unrelated table writes.
            Transformations.distinctUntilChanged(
                chatMessageDao.observeLatestMessage(
                    profileId,
                    it
                )
            )
        } ?: ObservableLiveData()
    }

    override fun getMemberMessages(): List<ChatMessage> {
        val memberId = memberRepo.getMemberData()?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.getMessagesForMember(memberId)
    }

    override fun deleteMessages(ids: List<String>) {
        // find messages that are locally available

        val loginId = memberRepo.getMemberData()?.account?.memberlogin ?: return

        val messagesDelete = chatMessageDao.filterExistingIds(ids, loginId)
        chatMessageDao.deleteAllExcept(messagesDelete)
    }

    override fun observeMessages(): LiveData<List<ChatMessage>>? {
        return chatMessageDao.observeAllMessages()
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.saveMessage(data)
    }
}
