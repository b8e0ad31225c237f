package com.zalvara.android.feature.chat.data.chat_message.repository.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.WorkRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A dropped chat connection queues one reconnection, which signs the chat account in again (the chat
 * server is not on this machine, so the sign-in itself fails there).
 */
@RunWith(RobolectricTestRunner::class)
class ChatReconnectionWorkTest {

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

        PreferenceUtil.getInstance(app).setPreference("logger_memberlogin", "ZA1001")
        assertEquals(ListenableWorker.Result.success(), WorkRunner.run(app, manager, ChatReconnectionWork::class.java))
        assertTrue(PreferenceUtil.getInstance(app).getBooleanPreference("XMPP_USER_CONNECTED"))
    }
}
