/*
 * Checks that an incoming call handed to the receiver reaches both the meet screens and the call
 * notification service. The test signs a member in against the local back end, starts the SDK
 * through the push-token path, then calls onReceive directly with the extras the SDK puts on its
 * intent. It then polls until two things hold: the manager's screen flow has replayed a call, and
 * a started service targets MeetNotificationService. Both carry the same call id, which ties the
 * intent's callid extra to the ringing screen state and to the service's parcelled CallDetails.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import backend.LocalBackend
import org.robolectric.Robolectric
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import backend.keepOwnProfile
import backend.signIn
import backend.settle
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.MeetNotificationService
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calling SDK's incoming call: the call rings on the meet screens and the call notification service starts. */
@RunWith(RobolectricTestRunner::class)
class VoxIncomingCallReceiverTest {

    @Test
    fun anIncomingCallRingsAndStartsTheCallService() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // The calling SDK starts when the app gets its push token, which gives the SDK its context.
            Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
            // The test later reads this receiver's own zalvaraMeetManager field, so it watches the
            // manager this receiver handed the call to.
            val receiver = VoxIncomingCallReceiver()
            // As the SDK sends it to the class name that VoxSdkEnvironment registers.
            receiver.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
                .putExtra("callid", "call-1").putExtra("srcnumber", "ZA1003").putExtra("callType", "video"))

            @Suppress("UNCHECKED_CAST")
            val calls = receiver.zalvaraMeetManager.meetScreenEvents as SharedFlow<MeetCall>
            var started: Intent? = null
            settle({
                // Started services sit in a queue. Each poll drains it until the notification
                // service turns up or the queue is empty, and any other service started on the way
                // is skipped. Once the service is found the loop stops taking more.
                while (started == null) {
                    val next = shadowOf(app).nextStartedService ?: break
                    if (next.component?.className == MeetNotificationService::class.java.name) started = next
                }
                started != null && calls.replayCache.isNotEmpty()
            }, 5000)
            // single() needs exactly one replayed call, so a second emission after the ringing
            // state would fail the test here.
            val call = calls.replayCache.single()
            assertEquals(CallState.INCOMING, call.callState)
            assertEquals("call-1", call.callDetails.callId)
            assertEquals(MeetNotificationService::class.java.name, started?.component?.className)
            assertEquals("call-1", started?.getParcelableExtra<CallDetails>("call_details")?.callId)
        }
    }
}
