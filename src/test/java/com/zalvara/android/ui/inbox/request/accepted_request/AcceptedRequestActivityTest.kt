package com.zalvara.android.ui.inbox.request.accepted_request

import android.view.View
import com.sikhshaadi.android.R
import backend.AppSession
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

/** The accepted requests screen: its toolbar and the inbox list fragment it hosts. */
@RunWith(RobolectricTestRunner::class)
class AcceptedRequestActivityTest {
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
    fun hostsTheAcceptedRequestsListUnderItsToolbar() {
        AppSession.signIn("simran@example.test", "simran-pass-4")
        val activity = Robolectric.buildActivity(AcceptedRequestActivity::class.java).setup().get()
        AppSession.settle(1)
        assertEquals("Accepted Requests", activity.supportActionBar!!.title.toString())
        assertTrue(activity.findViewById<View>(R.id.inboxFragmentRecycleView).isShown)
    }
}
