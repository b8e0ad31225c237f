package com.zalvara.android.ui.chat.meet.ui

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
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

/** The video call screen, opened for an outgoing call as the chat's call button does. */
@RunWith(RobolectricTestRunner::class)
class FullScreenCallActivityTest {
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
            isCallWithGamifiedProfile = false, callType = CallType.Video)
        val start = Intent(RuntimeEnvironment.getApplication(), FullScreenCallActivity::class.java)
            .putExtra(FullScreenCallActivity::class.java.simpleName, FullScreenCallActivity::class.java.simpleName)
            .putExtra(CallDetails.key, details)
        val activity = Robolectric.buildActivity(FullScreenCallActivity::class.java, start).setup().get()
        settle(millis = 1000)
        assertEquals("Arjun", activity.findViewById<TextView>(R.id.profileName).text.toString())
        assertTrue(activity.findViewById<android.view.View>(R.id.btnEndCall).isShown)
    }
}
