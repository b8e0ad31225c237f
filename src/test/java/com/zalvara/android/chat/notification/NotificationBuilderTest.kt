/*
 * Checks the notification text NotificationBuilder makes from unread message summaries. It covers
 * the empty case, singular and plural wording, counts per message and per sender, a cap on the
 * number of lines, and a flag that hides message text.
 */
package com.zalvara.android.chat.notification

import com.zalvara.android.chat.model.ChatMessageSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationBuilderTest {
    private val builder = NotificationBuilder()

    @Test
    fun unreadMessagesAreCountedPerMessageAndSender() {
        // An empty list produces no notification.
        assertNull(builder.create(RequestDTO(false, emptyList())))

        val one = builder.create(RequestDTO(false, listOf(ChatMessageSummary("p1", "Asha", "Hello"))))!!
        assertEquals(listOf("New Chat Message", "Asha:Hello", "You have 1 message"), listOf(one.title, one.message, one.summaryText))

        // Three messages from one sender replace the sender:text line with a count.
        val sameSender = builder.create(RequestDTO(false, (1..3).map { ChatMessageSummary("p1", "Asha", "m$it") }))!!
        assertEquals("You have 3 messages", sameSender.message)

        // it % 2 gives the sender ids p1 and p0, so the nine messages come from two users.
        val nine = (1..9).map { ChatMessageSummary("p${it % 2}", "S$it", "m$it") }
        val many = builder.create(RequestDTO(true, nine))!!
        assertEquals(listOf("New Chat Messages", "You have 9 messages from 2 users"), listOf(many.title, many.message))
        // At most seven lines, and a free chat shows no text.
        assertEquals(7, many.lines.size)
        assertEquals("S1:Has messaged you", many.lines.first())
    }
}
