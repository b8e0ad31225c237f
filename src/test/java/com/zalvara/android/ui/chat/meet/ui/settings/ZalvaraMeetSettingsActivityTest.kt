package com.zalvara.android.ui.chat.meet.ui.settings

import android.view.View
import android.widget.TextView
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

/** The meet settings screen, opened from the meet tab's missing-permission prompt. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetSettingsActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun opensUnderItsTitle() {
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraMeetSettingsActivity::class.java, millis = 3000)
        assertEquals("Zalvara meet label", activity.supportActionBar!!.title.toString())
        assertNotNull(activity.findViewById<View>(R.id.progress_bar_container))
        // Priya's seeded video settings: available 6 to 9 PM on all days.
        assertEquals("6pm to 9pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
    }
}
