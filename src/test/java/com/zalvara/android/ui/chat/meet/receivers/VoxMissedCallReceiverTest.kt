/*
 * Checks that a missed-call intent for a ringing call returns the meet screens to no call. The SDK
 * is started as on a push token, and an incoming call is delivered through
 * VoxIncomingCallReceiver. Only once the screen flow shows that call ringing is the missed-call
 * receiver given an intent with the same call id. The final state must carry that id, so the end
 * is tied to the call it names.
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
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calling SDK's missed call ends the ringing call: the meet screens go back to no call. */
@RunWith(RobolectricTestRunner::class)
class VoxMissedCallReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 5 s until the latest replayed call has the wanted state. It then returns
     * that latest call whatever its state, or null if none was emitted, so the callers' assertions
     * report what was actually reached.
     */
    private fun waitFor(calls: SharedFlow<MeetCall>, state: CallState): MeetCall? {
        settle({ calls.replayCache.lastOrNull()?.callState == state }, 5000)
        return calls.replayCache.lastOrNull()
    }

    @Test
    fun aMissedCallEndsTheRingingCall() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // The calling SDK starts when the app gets its push token, which gives the SDK its context.
            Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
            val incoming = VoxIncomingCallReceiver()
            incoming.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
                .putExtra("callid", "call-2").putExtra("srcnumber", "ZA1003"))
            @Suppress("UNCHECKED_CAST")
            val calls = incoming.zalvaraMeetManager.meetScreenEvents as SharedFlow<MeetCall>
            assertEquals(CallState.INCOMING, waitFor(calls, CallState.INCOMING)?.callState)

            // Sent only after INCOMING is seen, so the missed call refers to a call the manager
            // already holds rather than racing its arrival.
            VoxMissedCallReceiver().onReceive(app, Intent(app, VoxMissedCallReceiver::class.java)
                .putExtra("callid", "call-2").putExtra("number", "ZA1003").putExtra("callstarttime", 1L))
            val ended = waitFor(calls, CallState.NO_CALL)
            assertEquals(CallState.NO_CALL, ended?.callState)
            assertEquals("call-2", ended?.callDetails?.callId)
        }
    }
}
