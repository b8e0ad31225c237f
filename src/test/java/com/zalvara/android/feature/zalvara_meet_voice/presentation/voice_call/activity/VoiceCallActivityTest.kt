package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.Checkable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.keepOwnProfile
import com.ca.Utils.IntentActions
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import kotlinx.coroutines.flow.SharedFlow
import backend.settle
import backend.signIn
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.ui.openOutgoingCall
import com.zalvara.android.ui.chat.meet.receivers.CallType
import backend.views
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The voice call screen, opened for an outgoing call as the chat's call button does. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheCalledMemberOfAnOutgoingCall() {
        val activity = backend.openOutgoingCall(VoiceCallActivity::class.java, CallType.Voice)
        // The call screen scene names the member called, while the call connects.
        val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Arjun", "Connecting")))
    }

    @Test
    fun aPhoneCallThatRingsDuringTheCallMutesItUntilItEnds() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        backend.keepOwnProfile("ZA1001")
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val incoming = VoxIncomingCallReceiver()
        incoming.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
            .putExtra("callid", "call-5").putExtra("srcnumber", "ZA1003").putExtra("callType", "voice"))
        @Suppress("UNCHECKED_CAST")
        val calls = incoming.zalvaraMeetManager.meetScreenEvents as SharedFlow<IZalvaraMeetSdkEventSource.Events.MeetCall>
        settle({ calls.replayCache.isNotEmpty() }, 5000)
        // As the ringing notification opens the screen, then the SDK reports the answered call.
        val start = Intent(app, VoiceCallActivity::class.java).putExtra("action", "Incoming")
            .putExtra(CallDetails.key, calls.replayCache.single().callDetails.copy(callState = calls.replayCache.single().callState))
        val activity = Robolectric.buildActivity(VoiceCallActivity::class.java, start).setup().get()
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(IntentActions.CALL_ANSWERED).putExtra("callid", "call-5"))
        settle({ activity.findViewById<android.view.View>(R.id.iv_audio_mute)?.isShown == true }, 5000)

        val mute = { activity.findViewById<android.view.View>(R.id.iv_audio_mute) as Checkable }
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(mute().isChecked)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(mute().isChecked)
    }

    /** As the system sends the phone's state to the registered receivers. */
    private fun phoneState(state: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"))
        settle(millis = 100)
    }

}
