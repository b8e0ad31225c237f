package com.zalvara.android.chat.mapper

import com.google.gson.Gson
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.ui.chat.chat.db.models.MessagesData

/**
 * Incoming messages take every timestamp from serverTs; outgoing ones set each timestamp only when
 * its status flag holds, else 0.
 */
fun MessagesData.toChatMessage(): ChatMessage{


    // Debug dump of the source message; built but not logged
    val debugDump = "toChatMessage: ${Gson().toJson(this)} "

    // Explicit senderId and receiverId win over from and to; a blank name falls back to senderId
    // on incoming messages only.
    if (this.isIncoming()) {

        // The other party (the sender) comes first, then the receiver
        return ChatMessage(
            this.packetID,
            this.senderId ?: this.from,
            this.receiverId ?: this.to,
            this.msg,
            sentTime = this.serverTs.toLong(),
            deliveredTime = this.serverTs.toLong(),
            actionTime = this.serverTs.toLong(),
            senderName = if (!this.name.isNullOrBlank()) this.name else this.senderId
        )
    } else {

        // The other party (the receiver) comes first, then the sender
        return ChatMessage(
            this.packetID,
            this.receiverId ?: this.to,
            this.senderId ?: this.from,
            this.msg,
            sentTime = if (isSent) this.serverTs.toLong() else 0L,
            deliveredTime = if (isDelivered) this.serverTs.toLong() else 0L,
            actionTime = if (isDelivered) this.serverTs.toLong() else 0L,
            readTime = if (isRead) this.serverTs.toLong() else 0L,
            senderName = this.name
        )
    }
}
