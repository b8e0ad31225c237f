/*
 * Checks how MessagesData.toChatMessage fills a ChatMessage. Ids and text are copied directly, the
 * direction decides from and to, and the server timestamp goes only into the stamps of stages the
 * message has reached.
 */
package com.zalvara.android.chat.mapper

import com.zalvara.android.ui.chat.chat.db.models.MessagesData
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatMessageMapperTest {
    /**
     * Every field is fixed except the direction and the three stage flags; serverTs is the text
     * 1000, which becomes 1000L in the stamps.
     */
    private fun data(incoming: Boolean, sent: Boolean = false, delivered: Boolean = false, read: Boolean = false) = MessagesData().apply {
        packetID = "id1"; from = "jfrom"; to = "jto"; senderId = "me"; receiverId = "p1"; msg = "hello"; serverTs = "1000"
        isIncoming = incoming; isSent = sent; isDelivered = delivered; isRead = read
    }

    @Test
    fun incomingTakesServerTimeAndOutgoingOnlyTheStagesReached() {
        // A blank name falls back to the sender id, me.
        val incoming = data(incoming = true).apply { name = " " }.toChatMessage()
        assertEquals(listOf("id1", "me", "p1", "hello"), listOf(incoming.messageId, incoming.from, incoming.to, incoming.messageText))
        // An incoming message takes the server time for sent, delivered and action, and read stays
        // 0.
        assertEquals(listOf(1000L, 1000L, 1000L, 0L), listOf(incoming.sentTime, incoming.deliveredTime, incoming.actionTime, incoming.readTime))
        assertEquals("me", incoming.senderName)

        val unsent = data(incoming = false).toChatMessage()
        // An outgoing message swaps the sides, so from becomes the receiver p1.
        assertEquals(listOf("p1", "me"), listOf(unsent.from, unsent.to))
        // With no stage flags set, even the action time is 0.
        assertEquals(listOf(0L, 0L, 0L, 0L), listOf(unsent.sentTime, unsent.deliveredTime, unsent.actionTime, unsent.readTime))

        // With senderId null, to falls back to the raw from field, jfrom.
        val read = data(incoming = false, sent = true, delivered = true, read = true).apply { senderId = null }.toChatMessage()
        assertEquals("jfrom", read.to)
        assertEquals(listOf(1000L, 1000L, 1000L, 1000L), listOf(read.sentTime, read.deliveredTime, read.actionTime, read.readTime))
    }
}
