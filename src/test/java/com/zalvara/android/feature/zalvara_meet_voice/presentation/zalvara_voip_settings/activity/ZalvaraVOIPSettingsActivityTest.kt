package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.sikhshaadi.android.R
import backend.signIn
import backend.settle
import backend.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(ZalvaraVOIPSettingsActivity::class.java).setup().get()
        settle(millis = 1000)
        assertTrue(activity.findViewById<View>(R.id.audio_call_switch).isShown)
        assertTrue(activity.findViewById<View>(R.id.video_call_switch).isShown)
        // Priya's seeded video settings: video calls on, available 6 to 9 PM on all days.
        assertTrue(activity.findViewById<CompoundButton>(R.id.video_call_switch).isChecked)
        assertEquals("6pm to 9pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
    }

    @Test
    fun aMemberWithoutCallSettingsHasCallsOff() {
        backend.signIn("ZA1002", "arjun-pass-2", "ZA1002")
        val activity = Robolectric.buildActivity(ZalvaraVOIPSettingsActivity::class.java).setup().get()
        settle(millis = 1000)
        assertFalse(activity.findViewById<CompoundButton>(R.id.video_call_switch).isChecked)
        assertFalse(activity.findViewById<CompoundButton>(R.id.audio_call_switch).isChecked)
        assertTrue(activity.findViewById<View>(R.id.warning_text).isShown)
    }
}
