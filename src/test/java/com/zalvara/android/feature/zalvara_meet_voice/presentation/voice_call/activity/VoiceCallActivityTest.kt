package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import backend.signIn
import backend.settle
import backend.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The voice call screen, opened for an outgoing call as the chat's call button does. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallActivityTest {
    companion object {
        private lateinit var backend: LocalBackend

        /** Before the application starts, which builds the app's network client on the address. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = LocalBackend.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Test
    fun showsTheCalledMemberOfAnOutgoingCall() {
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val details = CallDetails(true, "ZA1002", "ZA1004", "call-1", "0", IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
            "ZA1002", "ZA1004", "Arjun", "Arjun", "Simran", null, null, GenderEnum.MALE, GenderEnum.FEMALE, null, null,
            isCallWithGamifiedProfile = false, callType = CallType.Voice)
        val start = Intent(RuntimeEnvironment.getApplication(), VoiceCallActivity::class.java)
            .putExtra("FullScreenCallActivity", "FullScreenCallActivity")
            .putExtra(CallDetails.key, details)
        val activity = Robolectric.buildActivity(VoiceCallActivity::class.java, start).setup().get()
        settle(millis = 1000)
        // The call screen scene names the member called, while the call connects.
        val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Arjun", "Connecting")))
    }

    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
