package com.zalvara.android.ui.chat.calling_onboard

import android.view.View
import com.sikhshaadi.android.R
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

/** The meet onboarding stop page that the promo controller opens for new users. */
@RunWith(RobolectricTestRunner::class)
class MeetStoppageNewUsersActivityTest {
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
    fun offersTheSetupAndAClose() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(MeetStoppageNewUsersActivity::class.java).setup().get()
        settle(millis = 1000)
        assertTrue(activity.findViewById<View>(R.id.setupButton).isShown)
        activity.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
