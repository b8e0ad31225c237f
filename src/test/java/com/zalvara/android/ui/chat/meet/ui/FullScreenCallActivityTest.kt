/*
 * Tests the full-screen call activity against one back end that a ClassRule shares across the
 * class. One test opens the screen for an outgoing video call and checks the called member's name
 * and the end-call button. The other opens an answered video call and sends the phone's own call
 * states, expecting the mic mute toggle to follow them.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.telephony.TelephonyManager
import android.widget.Checkable
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.receivers.CallType
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video call screen, opened for an outgoing call as the chat's call button does. */
@RunWith(RobolectricTestRunner::class)
class FullScreenCallActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheCalledMemberOfAnOutgoingCall() {
        val activity = backend.openOutgoingCall(FullScreenCallActivity::class.java, CallType.Video)
        assertEquals("Arjun", activity.findViewById<TextView>(R.id.profileName).text.toString())
        assertTrue(activity.findViewById<android.view.View>(R.id.btnEndCall).isShown)
        assertEquals("End call", activity.findViewById<TextView>(R.id.btnEndCall).text.toString())
    }

    @Test
    fun aPhoneCallThatRingsDuringTheCallMutesItUntilItEnds() {
        val activity = backend.openAnsweredCall(FullScreenCallActivity::class.java, "video")
        // A lambda, so each check looks the view up again and reads it as it is after that
        // phone-state broadcast.
        val mute = { activity.findViewById<android.view.View>(R.id.btnMicMute) as Checkable }
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(mute().isChecked)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(mute().isChecked)
    }
}
