/*
 * Tests the horoscope form against a back end shared through a ClassRule. The open helper builds
 * the screen and waits until Save is enabled. The test edits four fields, saves and waits for the
 * screen to finish with RESULT_OK. It then reads the saved details from the back end and opens a
 * fresh screen to check the stored city.
 */
package com.zalvara.android.ui.horoscope

import android.app.Activity
import android.widget.EditText
import backend.BackendRule
import backend.read
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's horoscope: Save sends the edited details to the back end, which the screen shows when opened again. */
@RunWith(RobolectricTestRunner::class)
class AddHoroscopeDetailActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /**
     * Returns only once Save is enabled, so edits are typed into a form that is ready to be saved.
     */
    private fun open() = Robolectric.buildActivity(AddHoroscopeDetailActivity::class.java).setup().get()
        .also { settle({ it.findViewById<android.view.View>(R.id.horoscope_save).isEnabled }) }

    @Test
    fun savedDetailsReachTheBackEndAndShowWhenOpenedAgain() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = open()
        activity.findViewById<EditText>(R.id.horoscope_country).setText("India")
        // The surrounding spaces check trimming: the back end and the reopened screen must both
        // have "Ludhiana".
        activity.findViewById<EditText>(R.id.horoscope_city).setText(" Ludhiana ")
        activity.findViewById<EditText>(R.id.horoscope_time).setText("06:30 AM")
        activity.findViewById<EditText>(R.id.horoscope_manglik).setText("No")
        activity.findViewById<android.view.View>(R.id.horoscope_save).performClick()
        settle({ activity.isFinishing })

        // The screen reports success to its caller before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val details = backend.read("api/astro/ZA1001", token).getJSONArray("data").getJSONObject(0).getJSONObject("details")
        assertEquals("Ludhiana", details.getString("city_of_birth"))
        assertEquals("06:30 AM", details.getString("time_of_birth"))
        // A second screen, opened after the save, loads the stored city from the back end.
        assertEquals("Ludhiana", open().findViewById<EditText>(R.id.horoscope_city).text.toString())
    }
}
