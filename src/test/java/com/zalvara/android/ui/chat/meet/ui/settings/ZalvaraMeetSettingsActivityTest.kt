package com.zalvara.android.ui.chat.meet.ui.settings

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.sikhshaadi.android.R
import backend.openSignedIn
import backend.BackendRule
import backend.settingsOf
import backend.settle
import backend.views
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import org.robolectric.RuntimeEnvironment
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
        assertEquals(activity.getString(R.string.settings_zalvara_meet_label), activity.supportActionBar!!.title.toString())
        assertNotNull(activity.findViewById<View>(R.id.progress_bar_container))
        // Priya's seeded video settings: available 6 to 9 PM on all days.
        assertEquals("6pm to 9pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
    }

    @Test
    fun whoCanCallOffersTheShippedChoicesAndTheBackEndKeepsTheOneChosen() {
        // The lookup data the app ships, as the splash screen keeps it on a new install.
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraMeetSettingsActivity::class.java, millis = 3000)
        activity.findViewById<View>(R.id.tv_meeting_pref_edit).performClick()
        settle({ activity.supportFragmentManager.fragments.any { it is MeetPreferencesDialogFragment } }, 3000)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MeetPreferencesDialogFragment>().single().dialog as AlertDialog
        val choices = views(dialog.window!!.decorView).filterIsInstance<RadioButton>()
        assertEquals(listOf("all", "accepted", "none"), choices.map { it.tag.toString() })
        assertTrue(choices[1].isChecked)
        choices[0].performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val stored = { backend.settingsOf("ZA1001").getAsJsonObject("video_settings").get("setting").asString }
        settle({ stored() == "all" }, 5000)
        assertEquals("all", stored())
    }
}
