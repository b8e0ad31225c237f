/*
 * Reads the member's stored messages, keeps the ones that were neither sent nor deleted, orders
 * them by action time and hands each one to the packet sender wrapped in a fresh chat packet.
 */
package com.zalvara.android.modules.chat.domain.sync

import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.chat.repository.model.ChatMessageDomainModel
import com.zalvara.android.di.factory.profile.ChatPacket
import com.zalvara.android.di.factory.profile.ChatPacketSender
import javax.inject.Inject

/**
 * Sends again, once the chat connection is back, every message the member wrote that has not gone
 * out yet (it has no sent time), oldest first.
 */
class UnsentMessageSyncUseCase @Inject constructor(
    private val chatMessageRepository: ChatMessageDataSource,
    private val chatPacketSender: ChatPacketSender
) {
    operator fun invoke() {
        // A null sent time counts as zero, so both mean unsent; any nonzero deleted time drops the
        // message.
        chatMessageRepository.getMemberMessages()
            .filter { (it.sentTime ?: 0L) == 0L && it.deletedTime == 0L }
            .sortedBy { it.actionTime }
            .forEach {
                // The message id is kept and the action time becomes the created time, while
                // status and the sent, delivered and read times are passed as null, so no earlier
                // delivery state goes with the packet.
                chatPacketSender.send(
                    ChatPacket(
                        ChatMessageDomainModel(
                            messageId = it.messageId,
                            memberId = it.from,
                            profileId = it.to,
                            message = it.messageText,
                            status = null,
                            sentTime = null,
                            deliveredTime = null,
                            readTime = null,
                            createdTime = it.actionTime
                        )
                    )
                )
            }
    }
}
