package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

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

/** The voice and video call settings: its view model comes from the component's factory. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraVOIPSettingsActivityTest {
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
    fun showsTheCallSwitches() {
        AppSession.signIn("priya@example.test", "priya-pass-1")
        val activity = Robolectric.buildActivity(ZalvaraVOIPSettingsActivity::class.java).setup().get()
        AppSession.settle(1)
        assertTrue(activity.findViewById<View>(R.id.audio_call_switch).isShown)
        assertTrue(activity.findViewById<View>(R.id.video_call_switch).isShown)
    }
}
