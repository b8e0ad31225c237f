/*
 * Turns incoming chat traffic into MessagesData records, either from a push payload or from a
 * stanza. For stanzas, it reads the stanza addresses first, then walks the serverData and
 * clientData extensions key by key. It then settles the body-dependent flags once both groups have
 * been read.
 */
package com.zalvara.android.ui.chat.chat.data.connection

import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.ui.chat.chat.ChatConstants.MessageKey
import com.zalvara.android.ui.chat.chat.Utils
import com.zalvara.android.ui.chat.chat.db.models.MessagesData
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement

object IncomingMessageParser {

    private const val TAG  = "IncomingMessageParser"

    /**
     * Has no server timestamps, so both times come from the device clock. The token is copied from
     * abc as given.
     */
    fun parseFCM(myID: String, abc: String, fcmData: FCMMessageModel): MessagesData {
        val messageData = MessagesData()
        messageData.senderId = fcmData.pid
        messageData.receiverId = myID
        messageData.msg = fcmData.message
        messageData.packetID = fcmData.messageId
        messageData.clientTs = "${System.currentTimeMillis()}"
        messageData.serverTs = "${System.currentTimeMillis()}"
        messageData.isIncoming = true
        messageData.from = fcmData.pid
        messageData.to = myID
        messageData.token = abc
        messageData.name = fcmData.displayName
        return messageData
    }

    /**
     * from and to come from the stanza addresses, while senderId and receiverId come from the
     * extension children. The two pairs may differ.
     */
    fun parseMessage(message: Message): MessagesData {
        val messageData = MessagesData()
        messageData.from = Utils.getMemberIdFromJabberId(message.from)
        messageData.to = Utils.getMemberIdFromJabberId(message.to)
        messageData.packetID = message.stanzaId
        message.extensions.forEach {
            // The group name is compared without regard to case, but the child keys below are
            // matched exactly.
            if (MessageKey.SERVER_DATA.equals(it.elementName, ignoreCase = true)) {
                (it as StandardExtensionElement).elements.forEach {
                    // An element with no name is skipped, because return@forEach moves on to the
                    // next child.
                    val key = it.elementName ?: return@forEach
                    when (key) {
                        MessageKey.SENDERID -> {
                            messageData.senderId = Utils.getMemberIdFromJabberId(it.text)
                        }

                        MessageKey.RECEIVERID -> {
                            messageData.receiverId = Utils.getMemberIdFromJabberId(it.text)
                        }

                        // Both times come from the same server value. Text that is not a number
                        // makes toLong throw, and the whole parse fails.
                        MessageKey.SERVER_TS -> {
                            messageData.serverTs = Utils.getTimeInMillisec(
                                Utils.getCorrectedTime(it.text.toLong(), true)
                            ).toString()
                            messageData.clientTs = Utils.getTimeInMillisec(
                                Utils.getCorrectedTime(it.text.toLong(), true)
                            ).toString()
                        }

                        // Blank or missing return text leaves both isSent and msg unchanged.
                        MessageKey.MSG_RETURN -> {
                            if (!it.getText().isNullOrBlank()) {
                                messageData.isSent = true
                                messageData.msg = it.text
                            }
                        }
                    }
                }
            }
            // This check also runs on every extension. If both groups carry senderID, the group
            // that appears later in the stanza sets the final value.
            if (MessageKey.CLIENT_DATA.equals(it.elementName, ignoreCase = true)) {
                (it as StandardExtensionElement).elements.forEach {
                    val key = it.elementName ?: return@forEach
                    when (key) {
                        MessageKey.CHAT_CODE -> {
                            messageData.chatCode = it.text
                        }

                        MessageKey.SENDERNAME -> {
                            messageData.name = it.text
                        }

                        // Only the element's presence matters here. Its text is ignored.
                        MessageKey.DELIVERED -> {
                            messageData.isDelivered = true
                        }

                        MessageKey.READ -> {
                            messageData.isRead = true
                        }

                        MessageKey.SENDERID -> {
                            messageData.senderId = Utils.getMemberIdFromJabberId(it.text)
                        }

                        MessageKey.RECEIVERID -> {
                            messageData.receiverId = Utils.getMemberIdFromJabberId(it.text)
                        }

                        MessageKey.TOKEN -> {
                            messageData.token = it.text
                        }

                        // hasTypingStatus tells "no typing info" apart from "stopped typing",
                        // since isTyping alone cannot.
                        MessageKey.COMPOSING -> {
                            messageData.hasTypingStatus = true
                            messageData.isTyping = true
                        }

                        MessageKey.COMPOSINGCANCEL -> {
                            messageData.hasTypingStatus = true
                            messageData.isTyping = false
                        }
                    }
                }
            }
        }

        // Example: a stanza with chatCode "X" and no body gives isChatCode true. The same stanza
        // with a body gives isChatCode false and isChatCodeWithBody true.
        messageData.isChatCode = message.body == null && messageData.chatCode != null
        if (message.body != null) {
            // Return text from serverData takes precedence, so the body is used only when msg is
            // still null or blank.
            if (messageData.msg == null || messageData.msg.isNullOrBlank()) {
                messageData.msg = message.body
            }
            // A stanza without a body, such as a receipt or typing update, keeps the default
            // isIncoming from MessagesData.
            messageData.isIncoming = true
            messageData.isChatCodeWithBody = messageData.chatCode != null
        }
        return messageData
    }
}
