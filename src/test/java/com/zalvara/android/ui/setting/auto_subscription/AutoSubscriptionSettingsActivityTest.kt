/*
 * Tests AutoSubscriptionSettingsActivity with a consent stored in the app's preferences before the
 * screen opens and a back end shared through BackendRule. keepConsent writes a "Y" answer, and the
 * screen shows it. A click on the switch either lands at the back end and in the stored copy, or,
 * when refused, leaves both the switch and the stored consent as they were.
 */
package com.zalvara.android.ui.setting.auto_subscription

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.signIn
import backend.settle
import backend.read
import backend.windowBounds
import com.google.android.material.switchmaterial.SwitchMaterial
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Auto-renewal: shows the member's consent as the app keeps it; turning it off reaches the back end and the kept copy. */
@RunWith(RobolectricTestRunner::class)
class AutoSubscriptionSettingsActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /** The member's auto-renewal answer, as the app keeps it. */
    private fun keepConsent() = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).apply {
        // The first argument is the consent. Of the texts, the screen must show "Auto-renew
        // membership" as its title, with the renews sentence for Y and the ends sentence for N as
        // its description. The single FAQ answer holds HTML markup.
        autoSubscriptionResponse = AutoSubscriptionResponse("Y", "Your membership will renew on its own when it ends",
            "Your membership will not renew when it ends", "Auto-renew membership",
            "Your plan renews at its end", "Your plan ends at its end", "Note", "You can change this at any time", false,
            listOf(AutoSubscriptionResponse.Faq("When am I charged?", "On the <b>last</b> day")))
    }

    @Test
    fun aRefusedChangePutsTheSwitchBack() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = keepConsent()
        // Replacing the sign-in token with one the back end does not know makes the switch change
        // fail.
        prefs.setAbcToken("expired-token")
        val activity = Robolectric.buildActivity(AutoSubscriptionSettingsActivity::class.java).setup().get()
        settle(millis = 500)
        val switch = activity.findViewById<SwitchMaterial>(R.id.switch_auto_subscription)
        switch.performClick()
        settle({ ShadowToast.getLatestToast() != null }, 5000)
        // The text must match the app's message exactly, spelling included.
        assertEquals("Some error occured, Please try again", ShadowToast.getTextOfLatestToast())
        // After the refusal the switch is checked again and the kept consent is still "Y".
        assertTrue(switch.isChecked)
        assertEquals("Y", prefs.autoSubscriptionResponse!!.consent)
    }

    @Test
    fun showsTheConsentAndTurnsItOff() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = keepConsent()
        val activity = Robolectric.buildActivity(AutoSubscriptionSettingsActivity::class.java).setup().get()
        settle(millis = 500)
        val switch = activity.findViewById<SwitchMaterial>(R.id.switch_auto_subscription)
        assertTrue(switch.isChecked)
        assertEquals("Auto-renew membership", activity.findViewById<TextView>(R.id.tv_toggle_title).text.toString())
        assertEquals("Your plan renews at its end", activity.findViewById<TextView>(R.id.tv_toggle_description).text.toString())
        // One adapter row for the single FAQ entry kept above.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.faq_list).adapter!!.itemCount)
        // The questions and the footer note stand under the switch, in the window.
        for (id in listOf(R.id.faq_list, R.id.tv_footer)) activity.findViewById<View>(id).let {
            // A non-zero height and a bottom inside the decor view mean each view is laid out and
            // within the window.
            assertTrue(it.height > 0 && windowBounds(it).bottom <= activity.window.decorView.height)
        }

        switch.performClick()
        // The stored consent, the switch and the description change separately, so the wait covers
        // all three.
        settle({ prefs.autoSubscriptionResponse?.consent == "N" && !switch.isChecked &&
            activity.findViewById<TextView>(R.id.tv_toggle_description).text.toString() == "Your plan ends at its end" }, 5000)
        assertFalse(switch.isChecked)
        assertEquals("Your plan ends at its end", activity.findViewById<TextView>(R.id.tv_toggle_description).text.toString())
        assertEquals("N", prefs.autoSubscriptionResponse!!.consent)
        // The back end's stored preference, read with the sign-in token, must also say "N".
        val stored = backend.read("api/preferences/ZA1001?fieldset=auto_subscription", token).getJSONArray("data").getJSONObject(0)
        assertEquals("N", stored.getJSONObject("auto_subscription").getString("consent_given"))
    }
}
