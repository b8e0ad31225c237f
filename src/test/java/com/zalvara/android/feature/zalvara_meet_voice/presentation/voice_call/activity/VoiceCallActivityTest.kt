/*
 * Drives the voice call screen through outgoing, answered and incoming calls, and checks what it
 * shows and how it reacts to phone state, missed call and call end events. All tests of the class
 * use one local back end held by a class rule. Helpers from the backend package open the screen in
 * a given call state. settle waits for a condition up to a timeout, and the main looper is
 * advanced by hand where a delay matters. Tests that leave a screen open tear it down at the end,
 * so that it takes no part in a later test's call.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.widget.Checkable
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ca.Utils.IntentActions
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import backend.keepOwnProfile
import backend.settle
import backend.signIn
import kotlinx.coroutines.flow.SharedFlow
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import com.zalvara.android.ui.chat.meet.ui.answeredCall
import com.zalvara.android.ui.chat.meet.ui.openOutgoingCall
import com.zalvara.android.ui.chat.meet.ui.phoneState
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
        /**
         * This is a getter, so it reads the rule's backend on each access instead of keeping a
         * copy.
         */
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheCalledMemberOfAnOutgoingCall() {
        val activity = backend.openOutgoingCall(VoiceCallActivity::class.java, CallType.Voice)
        // The call screen scene names the member called, while the call connects, with the button to view his profile.
        val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Arjun", "Connecting", "View profile")))
    }

    @Test
    fun aPhoneCallThatRingsDuringTheCallMutesItUntilItEnds() {
        val screen = backend.answeredCall(VoiceCallActivity::class.java, "voice")
        val activity = screen.get()
        // The lambda looks up the mute control each time it is called and casts it to Checkable,
        // so each check reads the checked state at that moment.
        val mute = { activity.findViewById<android.view.View>(R.id.iv_audio_mute) as Checkable }
        // A ringing phone must turn mute on, and returning to idle must turn it off again.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(mute().isChecked)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(mute().isChecked)
        // Closed, so that the open screen takes no part in the next call.
        screen.pause().stop().destroy()
    }

    @Test
    fun anIncomingCallLeftUnansweredClosesItsRingingScreen() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        backend.keepOwnProfile("ZA1001")
        // A Robolectric-built FCM service is handed a push token, as the system does, after
        // sign-in and before the call arrives.
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val incoming = VoxIncomingCallReceiver()
        // The receiver gets the extras the calling SDK would send; the same callid, call-7, is
        // reused by the missed call below, so both refer to one call.
        incoming.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
            .putExtra("callid", "call-7").putExtra("srcnumber", "ZA1003").putExtra("callType", "voice"))
        @Suppress("UNCHECKED_CAST")
        val calls = incoming.zalvaraMeetManager.meetScreenEvents as SharedFlow<MeetCall>
        // Waits up to 5000 ms for the receiver's event to reach the replay cache; single then
        // requires exactly one event.
        settle({ calls.replayCache.isNotEmpty() }, 5000)
        val ringing = calls.replayCache.single()
        val screen = Robolectric.buildActivity(VoiceCallActivity::class.java, Intent(app, VoiceCallActivity::class.java)
            .putExtra("action", "Incoming").putExtra(CallDetails.key, ringing.callDetails.copy(callState = ringing.callState))).setup()
        val activity = screen.get()
        assertFalse(activity.isFinishing)

        // The caller gives up: the calling SDK reports the call missed.
        VoxMissedCallReceiver().onReceive(app, Intent(app, VoxMissedCallReceiver::class.java)
            .putExtra("callid", "call-7").putExtra("number", "ZA1003"))
        // The assertion after settle fails if the screen has not started finishing within 5000 ms.
        settle({ activity.isFinishing }, 5000)
        assertTrue(activity.isFinishing)
        // The keep-screen-on flag must be cleared as well; masking the flags with it gives 0 when
        // it is unset.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // As the system does with a finished screen.
        screen.pause().stop().destroy()
    }

    @Test
    fun aCallThatEndsAsTheScreenGoesToTheBackgroundStillAsksForFeedback() {
        val app = RuntimeEnvironment.getApplication()
        // The end tone plays as on a device.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.call_end_tone}"),
            ShadowMediaPlayer.MediaInfo(2000, 0))
        val screen = backend.answeredCall(VoiceCallActivity::class.java, "voice")
        val activity = screen.get()
        // Infix and binds tighter than !=, so this reads as (flags and FLAG_KEEP_SCREEN_ON) != 0.
        val keepsScreenOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(keepsScreenOn())
        // Harpreet hangs up; the call ends, and a second later the screen asks for feedback.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(IntentActions.ACTION_CALL_ENDED)
            .putExtra("callid", "call-5").putExtra("endReason", ""))
        // The flag being cleared is taken as the sign that the end was handled, before the screen
        // is sent to the background.
        settle({ !keepsScreenOn() }, 5000)
        // Within that second Priya leaves the screen for another app.
        screen.pause().saveInstanceState(android.os.Bundle()).stop()
        // Moves the main looper's clock 1500 ms forward, past the one-second delay, so the delayed
        // feedback step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(activity.supportFragmentManager.fragments.toString(),
            activity.supportFragmentManager.fragments.any { it is MeetFeedbackFragment })
        screen.destroy()
    }
}
