package com.zalvara.android.ui.chat.calling_onboard

import android.view.View
import com.sikhshaadi.android.R
import backend.openSignedIn
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meet onboarding stop page that the promo controller opens for new users. */
@RunWith(RobolectricTestRunner::class)
class MeetStoppageNewUsersActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun offersTheSetupAndAClose() {
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", MeetStoppageNewUsersActivity::class.java)
        assertTrue(activity.findViewById<View>(R.id.setupButton).isShown)
        activity.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
