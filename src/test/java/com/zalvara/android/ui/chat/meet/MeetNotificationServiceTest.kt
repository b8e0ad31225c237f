package com.zalvara.android.ui.chat.meet

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import backend.LocalBackend
import com.zalvara.android.service.SignedInMember
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming call rings as the call service's notification, with Decline and Accept. */
@RunWith(RobolectricTestRunner::class)
class MeetNotificationServiceTest {

    @Test
    fun anIncomingCallRingsWithDeclineAndAccept() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        LocalBackend.startForApp().use { backend ->
            SignedInMember.priya(backend)
            SignedInMember.startCallingSdk()
            val service = Robolectric.buildService(MeetNotificationService::class.java).create().get()
            VoxIncomingCallReceiver().onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
                .putExtra("callid", "call-3").putExtra("srcnumber", "ZA1003").putExtra("callType", "video"))

            for (i in 0 until 100) {
                if (shadowOf(manager).getNotification(3000) != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val ringing = shadowOf(manager).getNotification(3000)
            assertNotNull(ringing)
            assertEquals(ringing, shadowOf(service).lastForegroundNotification)
            assertEquals(listOf("Decline", "Accept"), ringing.actions.map { it.title.toString() })
            val accept = shadowOf(ringing.actions[1].actionIntent).savedIntent
            assertEquals(FullScreenCallActivity::class.java.name, accept.component?.className)
            assertEquals("Accept", accept.getStringExtra("action"))
            assertEquals(true, ringing.extras.getString(NotificationCompat.EXTRA_TEXT)?.startsWith("Incoming"))
        }
    }
}
