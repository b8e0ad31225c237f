/*
 * Drives the meet manager through the local broadcasts the calling SDK sends. A shared helper
 * signs a member in, starts the SDK, rings an incoming video call and waits until the screen flow
 * holds exactly one INCOMING call. One test then broadcasts ACTION_CALL_ENDED for that call and
 * expects NO_CALL with the same call id. The other ends a different call id and expects the
 * ringing call left as it was, so an end only applies to the call it names.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.LocalBackend
import backend.keepOwnProfile
import backend.settle
import backend.signIn
import com.ca.Utils.IntentActions
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calling SDK's local broadcasts reach the meet manager, which the app's first meet use starts. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A seeded member's incoming call, as the calling SDK hands it over; the call states the meet screens follow. */
    private fun LocalBackend.ringing(callId: String): SharedFlow<MeetCall> {
        signIn("priya@example.test", "priya-pass-1", "ZA1001")
        keepOwnProfile("ZA1001")
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val incoming = VoxIncomingCallReceiver()
        incoming.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
            .putExtra("callid", callId).putExtra("srcnumber", "ZA1003").putExtra("callType", "video"))
        @Suppress("UNCHECKED_CAST")
        val calls = incoming.zalvaraMeetManager.meetScreenEvents as SharedFlow<MeetCall>
        // singleOrNull matches only while the replay cache holds one call, so the tests can read
        // replayCache.single() and see just this call's current state.
        settle({ calls.replayCache.singleOrNull()?.callState == CallState.INCOMING }, 5000)
        return calls
    }

    /** As the SDK reports a call that lost its network (AppHelper.startCall). */
    private fun callEnded(callId: String) {
        // A LocalBroadcastManager broadcast reaches only receivers registered with
        // LocalBroadcastManager in this process, not receivers registered on the context.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(IntentActions.ACTION_CALL_ENDED)
            .putExtra("callid", callId).putExtra("endStatus", 500).putExtra("endReason", "networkerror"))
    }

    @Test
    fun theSdksCallEndedBroadcastEndsTheRingingCall() {
        LocalBackend.startForApp().use { backend ->
            val calls = backend.ringing("call-4")
            callEnded("call-4")
            settle({ calls.replayCache.singleOrNull()?.callState == CallState.NO_CALL }, 5000)
            assertEquals(CallState.NO_CALL, calls.replayCache.single().callState)
            assertEquals("call-4", calls.replayCache.single().callDetails.callId)
        }
    }

    @Test
    fun aLateEndOfAnEarlierCallLeavesTheRingingOne() {
        LocalBackend.startForApp().use { backend ->
            val calls = backend.ringing("call-7")
            callEnded("call-6")
            // Nothing should change, so there is no state to poll for. A fixed 500 ms wait gives
            // the broadcast time to be handled before the test checks that the call still rings.
            settle(millis = 500)
            assertEquals(CallState.INCOMING, calls.replayCache.single().callState)
        }
    }
}
