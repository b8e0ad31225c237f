/*
 * Opens the voice and video call settings screen as members signed in to a local back end shared
 * through a class rule. It checks the call switches, the availability summary and the availability
 * dialog. openSignedIn is given credentials, a member id and the activity class, and it returns
 * the opened screen. The seeded members differ in their settings: one has video calls on and a
 * saved slot, the other has no call settings at all.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.sikhshaadi.android.R
import androidx.fragment.app.DialogFragment
import backend.openSignedIn
import backend.settle
import backend.views
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import org.robolectric.RuntimeEnvironment
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The voice and video call settings: its view model comes from the component's factory. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraVOIPSettingsActivityTest {
    companion object {
        /**
         * One static rule serves every test of the class, so the tests share its back end.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheCallSwitches() {
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraVOIPSettingsActivity::class.java)
        // isShown requires the view and all its ancestors to be visible, so this checks that both
        // switches are on screen and not only in the layout.
        assertTrue(activity.findViewById<View>(R.id.audio_call_switch).isShown)
        assertTrue(activity.findViewById<View>(R.id.video_call_switch).isShown)
        // Priya's seeded video settings: video calls on, available 6 to 9 PM on all days.
        assertTrue(activity.findViewById<CompoundButton>(R.id.video_call_switch).isChecked)
        // The summary joins the saved slot and days into one line.
        assertEquals("6pm to 9pm, all", activity.findViewById<TextView>(R.id.tv_availability_selection).text.toString())
    }

    @Test
    fun theAvailabilityDialogOpensOnTheSavedSlot() {
        // The splash screen keeps the app's bundled lookup: the call settings' slots and days.
        LookupPersistenceHelper(RuntimeEnvironment.getApplication()).saveFromLocalJSon()
        val activity = backend.openSignedIn("priya@example.test", "priya-pass-1", "ZA1001", ZalvaraVOIPSettingsActivity::class.java)
        activity.findViewById<View>(R.id.cl_availability).performClick()
        // Lets up to 1000 ms pass so the dialog fragment is added before it is looked up.
        settle(millis = 1000)
        // single fails if there is no DialogFragment or more than one, and the dialog must already
        // be created.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        // Texts are trimmed so that padding spaces do not matter, and they come in view tree
        // order, with the days group before the slots.
        val checked = views(dialog.window!!.decorView).filterIsInstance<CompoundButton>().filter { it.isChecked }.map { it.text.toString().trim() }
        // Priya's saved slot, 6 to 9 PM on all days.
        assertEquals(listOf("All days", "6 PM to 9 PM"), checked)
    }

    @Test
    fun aMemberWithoutCallSettingsHasCallsOff() {
        // Here the member id is also used as the login name.
        val activity = backend.openSignedIn("ZA1002", "arjun-pass-2", "ZA1002", ZalvaraVOIPSettingsActivity::class.java)
        assertFalse(activity.findViewById<CompoundButton>(R.id.video_call_switch).isChecked)
        assertFalse(activity.findViewById<CompoundButton>(R.id.audio_call_switch).isChecked)
        // With both switches off, the warning text must be visible.
        assertTrue(activity.findViewById<View>(R.id.warning_text).isShown)
    }
}
