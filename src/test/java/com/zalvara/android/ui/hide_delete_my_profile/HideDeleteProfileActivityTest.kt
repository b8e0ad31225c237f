/*
 * Tests the hide/delete screen against a back end held by a JUnit ClassRule, which is shared by
 * both tests in the class. The open helper starts the screen with a HIDDEN flag and a DAYS string.
 * For a visible profile, the status button must start the hide flow for a result. For a profile
 * already hidden through the API, the button reads Unhide. Pressing it must make the profile
 * visible to another member again, as the back end reports it.
 */
package com.zalvara.android.ui.hide_delete_my_profile

import android.content.Intent
import android.widget.TextView
import backend.BackendRule
import backend.shows
import backend.send
import backend.settle
import backend.signIn
import backend.token
import com.sikhshaadi.android.R
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hide/delete: a visible profile's Hide opens the hide flow; a hidden one's Unhide shows it to others again. */
@RunWith(RobolectricTestRunner::class)
class HideDeleteProfileActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /**
     * HIDDEN decides which state the screen shows. DAYS is a display string passed as it is.
     */
    private fun open(hidden: Boolean) = Robolectric.buildActivity(HideDeleteProfileActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HideDeleteProfileActivity::class.java)
            .putExtra("HIDDEN", hidden).putExtra("DAYS", "29 Dec 2026")).setup().get()

    @Test
    fun hideOpensTheHideFlow() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = open(false)
        activity.findViewById<TextView>(R.id.change_profile_status).performClick()
        // The hide flow must be started for a result, not with a plain start.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AccountDeleteActivity::class.java.name, next.intent.component!!.className)
        assertEquals("mode_hide", next.intent.getStringExtra("mode"))
        // The request code the screen is expected to use.
        assertEquals(121, next.requestCode)
    }

    @Test
    fun unhideShowsTheProfileToOthersAgain() {
        val priya = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // Hides the profile directly through the back end, so the screen opens on an already
        // hidden profile.
        backend.send("PUT", "api/profiles/ZA1001/hide", priya, JSONObject().put("hide_account_till", 7))
        val arjun = backend.token("arjun@example.test", "arjun-pass-2")
        // Asks the back end whether ZA1001 is shown to ZA1002, under the other member's token.
        fun seenByArjun() = backend.shows("ZA1001", "ZA1002", arjun)
        // Precondition: the direct hide has taken effect before the screen is used.
        assertFalse(seenByArjun())

        val activity = open(true)
        val status = activity.findViewById<TextView>(R.id.change_profile_status)
        assertEquals("Unhide", status.text.toString())
        status.performClick()
        // Polls the back end until the unhide has taken effect.
        settle({ seenByArjun() })
        assertTrue(seenByArjun())
    }
}
