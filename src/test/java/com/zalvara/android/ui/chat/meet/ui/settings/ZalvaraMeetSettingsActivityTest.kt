package com.zalvara.android.ui.chat.meet.ui.settings

import android.view.View
import android.widget.TextView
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

/** The meet settings screen, opened from the meet tab's missing-permission prompt. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetSettingsActivityTest {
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
    fun opensUnderItsTitle() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(ZalvaraMeetSettingsActivity::class.java).setup().get()
        settle(millis = 3000)
        assertEquals("Zalvara meet label", activity.supportActionBar!!.title.toString())
        assertNotNull(activity.findViewById<View>(R.id.progress_bar_container))
        // Priya's seeded video settings: available 6 to 9 PM on all days.
        assertEquals("6pm to 9pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
    }
}
