package com.zalvara.android.ui.chat.member_chat

import android.content.Intent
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

/** The chat with one member, opened with the member's chat data as extras: the component fills its members. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatActivityTest {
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
    fun isFilledByTheComponentWhenOpened() {
        AppSession.signIn("simran@example.test", "simran-pass-4")
        val start = Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java).putExtra("profileid", "ZA1002")
        val activity = Robolectric.buildActivity(PrivateChatActivity::class.java, start).setup().get()
        assertNotNull(activity.matchExperimentBucket)
        assertNotNull(activity.chatExperimentBucket)
        assertNotNull(activity.appRatingManager)
        assertEquals("ZA1002", activity.intent.getStringExtra("profileid"))
    }
}
