package com.zalvara.android.ui.chat.chat.backgroundservice

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import backend.LocalBackend
import backend.signIn
import backend.startChat
import androidx.core.app.NotificationCompat
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.FcmIntentService
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.service.IntentServices
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Chat pushes: a message is kept in the chat store or shown, then its delivery is acknowledged over
 * XMPP: the receipt reaches the chat server for the member who sent the message.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryReportsSenderServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** As FcmBroadcastReceiver hands a chat push over. */
    private fun handle(json: String): DeliveryReportsSenderService {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notification_data", json)
        return IntentServices.handle(DeliveryReportsSenderService::class.java, intent)
    }

    @Test
    fun aChatMessageIsKeptInTheChatStoreAndItsReceiptSent() = LocalBackend.startForApp().use { backend ->
        val chat = backend.startChat()
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        PreferenceUtil.getInstance(app).setPreference("logger_memberlogin", "ZA1001")
        val service = handle("""{"type":"CHAT","message_id":"msg-7","pid":"ZA1003","message":"Sat Sri Akal"}""")
        // The chat store is read off the main thread, as Room requires; the receipt goes out after the store keeps it.
        var kept: Any? = null
        for (i in 0 until 100) {
            thread { kept = service.chatMessageRepository.getMessageById("msg-7") }.join()
            if (kept != null && chat.messagesTo("ZA1003").isNotEmpty()) break
            Thread.sleep(50)
        }
        assertNotNull(kept)
        chat.use {
            val receipt = it.messagesTo("ZA1003").single()
            assertEquals("msg-7", receipt.attr("id"))
            assertNotNull(receipt.find("delivered"))
            assertEquals("ZA1001", receipt.text("senderID"))
        }
    }

    @Test
    fun aMessagePushIsShownAndOpensTheChat() {
        handle("""{"type":"MSG","message_id":"msg-8","pid":"ZA1003","message":"Harpreet wrote to you"}""")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.CHAT.ordinal)
        assertEquals("New Message", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Harpreet wrote to you", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("ZA1003", opens.getStringExtra("memberlogin"))
    }
}
