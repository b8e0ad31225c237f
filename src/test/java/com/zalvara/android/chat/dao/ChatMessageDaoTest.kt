/*
 * Runs the chat message DAO and the pagination-index DAO against an in-memory ChatTestDatabase
 * under Robolectric. It covers conversation order, per-stage status updates, the retry and
 * notification queues, lookups over many profiles, deletes and the stored cutoff. Query and
 * transaction executors run each task on the calling thread, so blockingValue can read LiveData
 * results synchronously.
 */
package com.zalvara.android.chat.dao

import androidx.room.Room
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMessageDaoTest {
    /**
     * Main-thread queries and inline executors make every DAO call, including the LiveData query,
     * finish before the next statement runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatTestDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    private val dao = db.chatMessageDao()

    @After
    fun close() = db.close()

    /**
     * senderName is N followed by the sender id, so a row read back shows which message it came
     * from.
     */
    private fun msg(id: String, from: String, to: String, at: Long, sent: Long? = 0) =
        ChatMessage(id, from, to, "text $id", actionTime = at, sentTime = sent, senderName = "N$from")

    @Test
    fun conversationIsNewestFirstAndSameTimeKeepsListOrder() {
        // a and b share time 100 and are saved in one list; c at 300 is the newest.
        dao.saveMessages(listOf(msg("a", "me", "p1", 100), msg("b", "p1", "me", 100), msg("c", "p1", "me", 300)))
        dao.saveMessage(msg("x", "p2", "me", 500))

        // Newest first puts c ahead; a comes before b because that is their order in the saved
        // list.
        assertEquals(listOf("c", "a", "b"), dao.queryMessagesForProfile("p1", "me").blockingValue().map { it.messageId })
        // The query matches both directions of a pair: x goes from p2 to me and is found with the
        // arguments given the other way round.
        assertEquals(listOf("x"), dao.queryMessagesForProfile("me", "p2").blockingValue().map { it.messageId })
        assertEquals("Np1", dao.getMessageById("c")?.senderName)
        assertNull(dao.getMessageById("nope"))
    }

    @Test
    fun statusUpdatesMoveOnlySentDeliveredAndRead() {
        dao.saveMessage(msg("m", "me", "p1", 100))
        dao.updateStatus("m", MessageStatus.SENT, 11)
        dao.updateStatus("m", MessageStatus.DELIVERED, 12)
        // A PENDING update touches no stamp, so sent stays 11, delivered stays 12 and read stays
        // 0.
        dao.updateStatus("m", MessageStatus.PENDING, 99)
        val afterDelivery = dao.getMessageById("m")!!
        assertEquals(listOf(11L, 12L, 0L), listOf(afterDelivery.sentTime, afterDelivery.deliveredTime, afterDelivery.readTime))
        dao.updateStatus("m", MessageStatus.READ, 13)
        assertEquals(13L, dao.getMessageById("m")!!.readTime)
    }

    @Test
    fun unsentMessagesAreTheRetryQueueAndUnreadOnesTheNotifications() {
        // s1 has a sent stamp; u1 has 0 and u2 has null, and both of these count as unsent.
        dao.saveMessages(listOf(msg("s1", "me", "p1", 10, sent = 5), msg("u1", "me", "p1", 20), msg("u2", "me", "p2", 15, sent = null)))
        // The retry queue lists my unsent messages across all profiles, oldest action time first:
        // u2 at 15 comes before u1 at 20.
        assertEquals(listOf("u2", "u1"), dao.getMessagesForMember("me").map { it.messageId })
        // Giving u2 a sent time removes it from the retry queue.
        dao.markSent("u2", 30)
        assertEquals(listOf("u1"), dao.getMessagesForMember("me").map { it.messageId })

        dao.saveMessages(listOf(msg("i1", "p1", "me", 40), msg("i2", "p2", "me", 50), msg("i3", "p2", "me", 45)))
        dao.markRead("i3", 60)
        // Only unread incoming messages remain, newest first: i2 at 50, then i1 at 40; i3 has left
        // the list because it was marked read.
        assertEquals(listOf("i2", "i1"), dao.queryPendingMessages("me").map { it.messageId })
    }

    @Test
    fun unstampedMessagesCountOnlyInTheQueuesOfTheirOwnSide() {
        // Mine went out but is not delivered yet; p1's reached me without its stamps.
        dao.saveMessages(listOf(ChatMessage("out", "me", "p1", "hi", actionTime = 10, sentTime = 5, deliveredTime = null, readTime = null),
            ChatMessage("in", "p1", "me", "hello", actionTime = 20, sentTime = null, deliveredTime = null, readTime = null)))
        // out has sent stamp 5, so it is not in my retry queue even though it has no delivered
        // stamp.
        assertEquals(emptyList<String>(), dao.getMessagesForMember("me").map { it.messageId })
        assertEquals(listOf("in"), dao.queryFailedMessages("me").map { it.messageId })
        assertEquals(listOf("in"), dao.queryPendingMessages("me").map { it.messageId })
        // Asking for p1 returns in, the message p1 sent; out was sent to p1 and is not returned.
        assertEquals(listOf("in"), dao.queryIdsForMember("p1"))
    }

    @Test
    fun conversationsOfProfilesAreFoundInChunksAndDeletesKeepOnlyTheGivenIds() {
        val profiles = (1..25).map { "p$it" }
        // Saves 25 outgoing conversations, one incoming message from p25, and one row between p9
        // and p8 that does not involve me.
        dao.saveMessages(profiles.map { msg("to-$it", "me", it, 1) } + msg("from-p25", "p25", "me", 2) + msg("other", "p9", "p8", 1))
        // p99 has no messages and adds nothing; the 25 outgoing ids plus from-p25 make 26, and
        // other is left out.
        val found = dao.filterExistingIds(profiles + "p99", "me")
        assertEquals(26, found.size)
        assertEquals(setOf("to-p1", "to-p25", "from-p25"), found.filter { it.endsWith("p1") || it.endsWith("p25") }.toSet())

        // Every row whose id is not in the list is deleted, whichever member it involves.
        dao.deleteAllExcept(listOf("to-p1", "other"))
        assertEquals(listOf("other", "to-p1"), dao.queryAllIds().sorted())

        dao.clearAll()
        assertEquals(emptyList<String>(), dao.queryAllIds())
    }

    @Test
    fun paginationIndexIsKeptPerProfileAndReplaced() {
        val index = db.chatsPaginationIndexDao()
        assertNull(index.getPaginationIndex("p1"))
        index.savePaginationIndex(ChatsPaginationIndexDaoModel("p1", 10))
        // Saving p1 a second time replaces its row, so the cutoff becomes 20.
        index.savePaginationIndex(ChatsPaginationIndexDaoModel("p1", 20))
        assertEquals(20L, index.getPaginationIndex("p1")?.cutOff)
        index.clearPaginationIndexes()
        assertNull(index.getPaginationIndex("p1"))
    }
}

/**
 * Reads the current value of a LiveData by observing it, running the main looper, and then
 * removing the observer; if nothing was delivered, it returns null cast to T.
 */
private fun <T> androidx.lifecycle.LiveData<T>.blockingValue(): T {
    var result: Any? = null
    val observer = androidx.lifecycle.Observer<T> { result = it }
    observeForever(observer)
    // Values posted to the main thread arrive only when its looper runs, so result is empty until
    // this call.
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    removeObserver(observer)
    @Suppress("UNCHECKED_CAST")
    return result as T
}
