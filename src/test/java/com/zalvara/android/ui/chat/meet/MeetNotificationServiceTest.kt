/*
 * Both tests build MeetNotificationService with Robolectric, feed it what the system or the
 * calling SDK would send, and read the result off shadows. The first signs in, starts the SDK by
 * delivering a push token, fires the incoming call receiver and inspects notification 3000. The
 * second broadcasts phone states and inspects the last audio focus request.
 */
package com.zalvara.android.ui.chat.meet

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import backend.settle
import backend.LocalBackend
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import backend.keepOwnProfile
import backend.signIn
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
        // use stops the local back end when the block ends, even if an assertion fails.
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // The calling SDK starts when the app gets its push token, which gives the SDK its context.
            Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
            val service = Robolectric.buildService(MeetNotificationService::class.java).create().get()
            VoxIncomingCallReceiver().onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
                .putExtra("callid", "call-3").putExtra("srcnumber", "ZA1003").putExtra("callType", "video"))

            settle({ shadowOf(manager).getNotification(3000) != null }, 5000)
            val ringing = shadowOf(manager).getNotification(3000)
            assertNotNull(ringing)
            // The ringing notification is the one the service runs in the foreground with.
            assertEquals(ringing, shadowOf(service).lastForegroundNotification)
            assertEquals(listOf("Decline", "Accept"), ringing.actions.map { it.title.toString() })
            // The actions are in the order Decline, Accept, so index 1 is Accept; savedIntent is
            // the Intent its PendingIntent would start.
            val accept = shadowOf(ringing.actions[1].actionIntent).savedIntent
            assertEquals(FullScreenCallActivity::class.java.name, accept.component?.className)
            assertEquals("Accept", accept.getStringExtra("action"))
            // Comparing with true through ?. makes a missing text fail the assertion instead of
            // throwing.
            assertEquals(true, ringing.extras.getString(NotificationCompat.EXTRA_TEXT)?.startsWith("Incoming"))
        }
    }

    @Test
    fun aPhoneCallThatEndsGivesTheMeetCallItsAudioBack() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use {
            val service = Robolectric.buildService(MeetNotificationService::class.java).create().get()
            // As the system sends the phone's state: a call rings, then it is over.
            for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) {
                app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"))
                // Idling after each broadcast lets its receiver run before the next state is sent.
                shadowOf(Looper.getMainLooper()).idle()
            }
            val focus = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest
            // assertSame checks that this very service instance is the focus listener; a null
            // request fails here.
            assertSame(service, focus?.listener)
            // AUDIOFOCUS_GAIN asks for focus for an unknown duration.
            assertEquals(AudioManager.AUDIOFOCUS_GAIN, focus?.durationHint)
        }
    }
}
