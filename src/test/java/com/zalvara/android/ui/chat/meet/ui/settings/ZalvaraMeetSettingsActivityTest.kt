/*
 * Exercises the meet settings screen against one back end that a ClassRule shares across the
 * class, checking both what the screen shows and what the back end keeps. Each test opens the
 * screen signed in, waits for its dialogs to appear as fragments, works their radio buttons and
 * time pickers, and then polls the member's stored video_settings until the saved value arrives.
 * Tests that change availability snapshot video_settings first and PUT them back in a finally
 * block, because the shared back end carries state from one test to the next. The dialog tests
 * save the shipped lookup data first.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.sikhshaadi.android.R
import backend.openSignedIn
import backend.BackendRule
import backend.settingsOf
import backend.send
import backend.settle
import backend.token
import backend.views
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The meet settings screen, opened from the meet tab's missing-permission prompt. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetSettingsActivityTest {
    companion object {
        /**
         * Shared by every test here, so a test that changes the member's settings has to restore
         * them before another test reads them.
         */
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
        // The dialog is shown as a fragment, so the test waits for it in the fragment manager
        // before taking its AlertDialog.
        settle({ activity.supportFragmentManager.fragments.any { it is MeetPreferencesDialogFragment } }, 3000)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MeetPreferencesDialogFragment>().single().dialog as AlertDialog
        val choices = views(dialog.window!!.decorView).filterIsInstance<RadioButton>()
        // Tags are compared, not labels: the tag is the value the back end stores, as the later
        // check for "all" shows.
        assertEquals(listOf("all", "accepted", "none"), choices.map { it.tag.toString() })
        // The member's seeded choice is the second one, accepted. Picking the first makes the
        // change visible at the back end.
        assertTrue(choices[1].isChecked)
        choices[0].performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The value is read again on each poll, so settle sees it as soon as the save request has
        // gone through.
        val stored = { backend.settingsOf("ZA1001").getAsJsonObject("video_settings").get("setting").asString }
        settle({ stored() == "all" }, 5000)
        assertEquals("all", stored())
    }

    @Test
    fun aCustomTimeSetInTheAvailabilityDialogIsKept() {
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        // Priya has call settings but no custom slot kept on this device. Her times are put back
        // afterwards, as this class's other tests read them.
        val before = JSONObject().put("video_settings", JSONObject(backend.settingsOf("ZA1001").get("video_settings").toString()))
        // The try covers every step after the snapshot, so the member's times are restored even
        // when an assertion fails.
        try {
            val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraMeetSettingsActivity::class.java, millis = 3000)
            activity.findViewById<View>(R.id.cl_availability).performClick()
            settle({ activity.supportFragmentManager.fragments.any { it is MeetAvailabilityDialogFragment } }, 3000)
            settle(millis = 500)
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MeetAvailabilityDialogFragment>().single().dialog as AlertDialog
            val root = dialog.window!!.decorView
            val save = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The dialog's buttons have no background of their own: white words would not show.
            assertNotEquals(Color.WHITE, save.currentTextColor)
            val from = root.findViewById<TextView>(R.id.tv_from_time)
            // The custom start field stays hidden until "Set custom time" is tapped, and the next
            // steps depend on that switch.
            assertFalse(from.isShown)
            val setCustom = root.findViewById<TextView>(R.id.tv_set_custom_time)
            assertEquals("Set custom time", setCustom.text.toString())
            setCustom.performClick()
            settle(millis = 500)
            assertTrue(from.isShown)
            from.performClick()
            // The picker is the newest dialog shown. Its positive button commits the time, as a
            // user's OK would.
            settle({ ShadowDialog.getLatestDialog() is TimePickerDialog }, 3000)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                // updateTime takes a 24-hour hour, so 10 is morning; the summary checked below
                // shows it as 10:30 am.
                updateTime(10, 30)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            save.performClick()
            val stored = { backend.settingsOf("ZA1001").getAsJsonObject("video_settings") }
            // from_min reaching 30 is taken as the sign that the save arrived, and all four values
            // are checked once it does.
            settle({ stored().get("from_min").asInt == 30 }, 5000)
            // The end follows four hours after the start picked.
            assertEquals(listOf(10, 30, 14, 30), listOf("from_hour", "from_min", "to_hour", "to_min").map { stored().get(it).asInt })
            assertEquals("10:30 am to 2:30 pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
        } finally {
            // Puts the whole video_settings snapshot back through the preferences API with a fresh
            // token, whether the test passed or not.
            backend.send("PUT", "api/preferences/ZA1001", backend.token("priya@example.test", "priya-pass-1"), before)
        }
    }

    @Test
    fun aCustomSlotOfTwoHoursOverMidnightCannotBeSaved() {
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraMeetSettingsActivity::class.java, millis = 3000)
        activity.findViewById<View>(R.id.cl_availability).performClick()
        settle({ activity.supportFragmentManager.fragments.any { it is MeetAvailabilityDialogFragment } }, 3000)
        settle(millis = 500)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MeetAvailabilityDialogFragment>().single().dialog as AlertDialog
        val root = dialog.window!!.decorView
        root.findViewById<View>(R.id.tv_set_custom_time).performClick()
        settle(millis = 500)
        // Taps a time field, waits for its picker, and sets the given hour at minute 0. It then
        // pauses 300 ms so the dialog can react, for example by showing its warning.
        fun pick(field: Int, hour: Int) {
            root.findViewById<View>(field).performClick()
            settle({ ShadowDialog.getLatestDialog() is TimePickerDialog }, 3000)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                updateTime(hour, 0)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            settle(millis = 300)
        }
        // From 11 pm to 1 am: two hours, under the four that a slot needs.
        pick(R.id.tv_from_time, 23)
        // The end hour 1 is below the start hour 23, so the span wraps past midnight. Read as a
        // 22-hour span it would be long enough to save; only the wrapped 2 hours is rejected.
        pick(R.id.tv_to_time, 1)
        assertTrue(root.findViewById<View>(R.id.tv_warning_text).isShown)
        // Saving is blocked, not just warned about: the positive button cannot be pressed while
        // the slot is too short.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
    }

    @Test
    fun aSavedCustomTimeWhoseStartIsEditedWhileASlotIsChosenIsKeptAsShown() {
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        val before = JSONObject().put("video_settings", JSONObject(backend.settingsOf("ZA1001").get("video_settings").toString()))
        try {
            val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraMeetSettingsActivity::class.java, millis = 3000)
            // Taps the availability row again each time and returns the dialog of the fragment now
            // showing.
            fun open(): AlertDialog {
                activity.findViewById<View>(R.id.cl_availability).performClick()
                settle({ activity.supportFragmentManager.fragments.any { it is MeetAvailabilityDialogFragment } }, 3000)
                settle(millis = 500)
                return activity.supportFragmentManager.fragments.filterIsInstance<MeetAvailabilityDialogFragment>().single().dialog as AlertDialog
            }
            fun pickStart(root: View, hour: Int) {
                root.findViewById<View>(R.id.tv_from_time).performClick()
                settle({ ShadowDialog.getLatestDialog() is TimePickerDialog }, 3000)
                (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                    updateTime(hour, 0)
                    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                settle(millis = 300)
            }
            // The four stored times as one list, so each poll compares start and end together.
            val stored = { backend.settingsOf("ZA1001").getAsJsonObject("video_settings").let { v -> listOf("from_hour", "from_min", "to_hour", "to_min").map { v.get(it).asInt } } }
            // A custom time from 10 am (to 2 pm) is saved, then the 9 am to 12 pm slot.
            var dialog = open()
            dialog.window!!.decorView.findViewById<View>(R.id.tv_set_custom_time).performClick()
            settle(millis = 500)
            pickStart(dialog.window!!.decorView, 10)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle({ stored() == listOf(10, 0, 14, 0) }, 5000)
            dialog = open()
            // The first radio button is taken to be the 9 am to 12 pm slot, which the stored value
            // below confirms.
            views(dialog.window!!.decorView).filterIsInstance<RadioButton>().first().performClick()
            settle(millis = 500)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle({ stored() == listOf(9, 0, 12, 0) }, 5000)
            // The saved custom time's start is moved to 8 am: 8 am to 2 pm shows and is kept.
            dialog = open()
            val root = dialog.window!!.decorView
            // Opens the saved custom time for editing while the slot chosen last is still the
            // selected one.
            root.findViewById<View>(R.id.tv_meeting_pref_edit).performClick()
            settle(millis = 500)
            pickStart(root, 8)
            // The end stays at the saved custom end of 2 pm. It does not move to four hours after
            // the new 8 am start, which would be 12 pm, and the span of six hours still meets the
            // four-hour minimum.
            assertEquals("02:00 pm", root.findViewById<TextView>(R.id.tv_to_time).text.toString().lowercase())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Polls on the start hour only; the full list then confirms the stored end matches
            // what the dialog showed.
            settle({ stored()[0] == 8 }, 5000)
            assertEquals(listOf(8, 0, 14, 0), stored())
        } finally {
            backend.send("PUT", "api/preferences/ZA1001", backend.token("priya@example.test", "priya-pass-1"), before)
        }
    }
}
