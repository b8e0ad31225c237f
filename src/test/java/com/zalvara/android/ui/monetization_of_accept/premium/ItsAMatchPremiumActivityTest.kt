/*
 * Starts the premium match screen with the extras the helper passes. It checks that the prefilled
 * message fills the edit box, then replaces the message, sends it and reads the result of the
 * finishing activity. The data extra is the string form of ItsAMatchDataPremium, and the result is
 * decoded with parse, so both ends use that one format.
 */
package com.zalvara.android.ui.monetization_of_accept.premium

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.data.models.monetization_of_accept.premium.ItsAMatchDataPremium
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A premium member's match: Send answers the inbox's accept with the message the member wrote. */
@RunWith(RobolectricTestRunner::class)
class ItsAMatchPremiumActivityTest {

    @Test
    fun sendAcceptsWithTheWrittenMessage() {
        val data = ItsAMatchDataPremium().setPrefilledMessage("Glad to accept.")
        data.setmProfileId("ZA1002").setmProfileName("Arjun")
        // As PremiumMonetizationHelper.showDialog starts it.
        val start = Intent(RuntimeEnvironment.getApplication(), ItsAMatchPremiumActivity::class.java)
            .putExtra("profile_id", "ZA1002")
            .putExtra("profile_name", "Arjun")
            .putExtra("message", data.prefilledMessage)
            .putExtra("data", data.toString())
        val activity = Robolectric.buildActivity(ItsAMatchPremiumActivity::class.java, start).setup().get()
        assertEquals("Arjun", activity.findViewById<TextView>(R.id.itsAMatchPremium_txtProfileName).text.toString())
        val message = activity.findViewById<EditText>(R.id.itsAMatchPremium_edtMessage)
        assertEquals("Glad to accept.", message.text.toString())

        // The spaces around the text check trimming: the accept carries "Let us talk." without
        // them.
        message.setText("  Let us talk.  ")
        activity.findViewById<TextView>(R.id.itsAMatchPremium_btnSend).performClick()

        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result comes back under "data" in the same string form the screen was started with.
        // After parsing, its actionType is accept and its message is the edited one, not the
        // prefilled one.
        val accept = ItsAMatchDataPremium.parse(shadowOf(activity).resultIntent.getStringExtra("data"))
        assertEquals("accept", accept.actionType)
        assertEquals("Let us talk.", accept.prefilledMessage)
    }
}
