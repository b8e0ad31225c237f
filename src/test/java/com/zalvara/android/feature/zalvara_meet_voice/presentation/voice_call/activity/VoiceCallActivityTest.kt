package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import android.telephony.TelephonyManager
import android.widget.Checkable
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.ui.openAnsweredCall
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
        val activity = backend.openAnsweredCall(VoiceCallActivity::class.java, "voice")
        val mute = { activity.findViewById<android.view.View>(R.id.iv_audio_mute) as Checkable }
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(mute().isChecked)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(mute().isChecked)
    }
}
