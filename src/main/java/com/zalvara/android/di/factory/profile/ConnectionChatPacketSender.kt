package com.zalvara.android.di.factory.profile

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

/**
 * Sends a chat message over the chat connection as a new message to its profile, from the member
 * who wrote it and under the member's display name; the message id is the packet id.
 */
class ConnectionChatPacketSender(private val appPreferenceHelper: AppPreferenceHelper) : ChatPacketSender {

    override fun send(packet: ChatPacket) {
        val message = packet.chatMessage
        ConnectionManager.getInstance().sendNewChatMessage(
            appPreferenceHelper.loggerDisplayName,
            message.profileId,
            message.messageId,
            message.message,
            message.memberId,
            message.profileId
        )
    }
}
