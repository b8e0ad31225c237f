/*
 * Signs a member in on the back end, seeds the call setting options in the app's preferences and
 * opens the meet settings page. It then checks which option is chosen and what a choice or a save
 * leads to. open runs after signIn and writes the options before the activity is built, then waits
 * until exactly three radio buttons exist.
 */
package com.zalvara.android.ui.stoppage.meet_settings

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendRule
import backend.signIn
import backend.settle
import backend.read
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The meet settings stop page: the member's stored call setting is chosen among the options; choosing another reaches the back end. */
@RunWith(RobolectricTestRunner::class)
class MeetSettingsStoppageActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * A getter rather than a stored value, so each use reads the rule's current back end.
         */
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheStoredSettingAndSavesAnother() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = open()
        assertEquals(listOf("all", "accepted", "none"), activity.radioButtons.map { it.tag.toString() })
        // The tags give the option values in the order of the seeded config, and this member's
        // stored setting checks the middle one, accepted.
        assertEquals(listOf(false, true, false), activity.radioButtons.map(RadioButton::isChecked))

        activity.radioButtons[0].performClick()
        // A lambda, so each call reads video_settings afresh from the back end. The radio click
        // alone must store all, with no Save press, and from_hour must read 18.
        val stored = { backend.read("api/preferences/ZA1001?fieldset=video_settings", token).getJSONArray("data").getJSONObject(0)
            .getJSONObject("video_settings") }
        settle({ stored().getString("setting") == "all" }, 5000)
        assertEquals("all", stored().getString("setting"))
        assertEquals(18, stored().getInt("from_hour"))
        assertTrue(!activity.radioButtons[1].isChecked)
    }

    /** The page, with the options as the app keeps them from its lookup data. */
    private fun open(): MeetSettingsStoppageActivity {
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setVideoSettingConfig(
            """{"settings":[{"value":["all"],"display_value":"Everyone"},{"value":["accepted"],"display_value":"Accepted members (Recommended)","isRecommended":true},
               {"value":["none"],"display_value":"No one","showWarning":true}]}""")
        val activity = Robolectric.buildActivity(MeetSettingsStoppageActivity::class.java).setup().get()
        settle({ activity.radioButtons.size == 3 }, 5000)
        return activity
    }

    @Test
    fun savingNoOneAsksFirstAndItsConfirmLeaves() {
        // Karan never chose a setting: he takes calls from no one, which Save asks him to confirm.
        backend.signIn("karan@example.test", "karan-pass-5", "ZA1005")
        val activity = open()
        activity.findViewById<View>(R.id.btn_save_settings).performClick()
        // This member has no stored setting, and Save must bring up a ConfirmationBottomSheet.
        // requireView throws if the sheet has no view yet.
        settle({ activity.supportFragmentManager.fragments.any { it is ConfirmationBottomSheet } }, 3000)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheet>().single().requireView()
        assertEquals(listOf("Cancel", "Confirm"), listOf(R.id.left_button, R.id.right_button).map { sheet.findViewById<TextView>(it).text.toString() })
        sheet.findViewById<View>(R.id.right_button).performClick()
        // Confirm must finish the whole page, not only close the sheet.
        assertTrue(activity.isFinishing)
    }
}
