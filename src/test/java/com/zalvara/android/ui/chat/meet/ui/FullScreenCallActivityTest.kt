package com.zalvara.android.ui.chat.meet.ui

import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.chat.meet.receivers.CallType
import backend.BackendRule
import org.junit.Assert.assertEquals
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
    }
}
