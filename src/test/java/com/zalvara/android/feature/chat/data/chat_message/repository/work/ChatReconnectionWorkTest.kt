package com.zalvara.android.feature.chat.data.chat_message.repository.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import backend.LocalBackend
import backend.settle
import backend.signIn
import backend.startChat
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.chat.chat.data.account.AccountManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A dropped chat connection, or one that cannot be made, queues one reconnection, which signs the
 * chat account in again: the member's session is on the chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReconnectionWorkTest {

    // The chat account is a process-wide singleton: sign it out, so that a test's connection does
    // not keep retrying, with its old token, against the next test's chat server.
    @After
    fun signTheChatAccountOut() {
        AccountManager.getInstance().removeAccount()
    }

    @Test
    fun oneReconnectionIsQueuedAndItSignsTheChatAccountIn() {
        val app = RuntimeEnvironment.getApplication()
        val manager = WorkRunner.manager(app)
        // As SmackConnection asks for it when the connection drops, twice.
        ChatReconnectionWork.enqueueReconnection()
        ChatReconnectionWork.enqueueReconnection()
        val queued = manager.getWorkInfosForUniqueWork("ChatReconnectionWork").get()
        assertEquals(1, queued.size)
        assertEquals(WorkInfo.State.ENQUEUED, queued[0].state)
        assertTrue("ChatReconnectionWork" in queued[0].tags)

        LocalBackend.startForApp().use { backend ->
            backend.startChat().use { chat ->
                backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
                assertEquals(ListenableWorker.Result.success(), WorkRunner.run(app, manager, ChatReconnectionWork::class.java))
                assertTrue(PreferenceUtil.getInstance(app).getBooleanPreference("XMPP_USER_CONNECTED"))
                settle({ chat.online().any { it.startsWith("ZA1001@xmpp.example/", ignoreCase = true) } }, millis = 20000)
                assertTrue(chat.online().toString(), chat.online().any { it.startsWith("ZA1001@xmpp.example/", ignoreCase = true) })
            }
        }
    }

    @Test
    fun aChatServerOutOfReachAtSignInIsReachedByTheReconnection() {
        val app = RuntimeEnvironment.getApplication()
        val manager = WorkRunner.manager(app)
        LocalBackend.startForApp().use { backend ->
            backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
            // No chat server is up yet: the chat account's connection fails, and a reconnection is queued.
            AccountManager.getInstance().addAccount()
            fun queued() = manager.getWorkInfosForUniqueWork("ChatReconnectionWork").get().filter { it.state == WorkInfo.State.ENQUEUED }
            settle({ queued().isNotEmpty() }, millis = 10000)
            assertEquals(1, queued().size)
            backend.startChat().use { chat ->
                assertEquals(ListenableWorker.Result.success(), WorkRunner.run(app, manager, ChatReconnectionWork::class.java))
                settle({ chat.online().any { it.startsWith("ZA1002@xmpp.example/", ignoreCase = true) } }, millis = 20000)
                assertTrue(chat.online().toString(), chat.online().any { it.startsWith("ZA1002@xmpp.example/", ignoreCase = true) })
            }
        }
    }
}
