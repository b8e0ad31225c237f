/*
 * Signs a member in on the shared back end, opens another member's page through
 * ProfileDetailActivity3Test.open, and reads the relationship panel's texts once they appear. One
 * test follows View Contact to its confirmation dialog. The other declines an interest through the
 * API first, accepts it from the page, and then reads the stored contact status back from the
 * profile API.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.read
import backend.send
import backend.settle
import backend.signIn
import backend.texts
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3Test
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The relationship panel of a profile page, as the member's interests with the profile stand. */
@RunWith(RobolectricTestRunner::class)
class ProfilePagePanelsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /**
     * Reads contacts_status for other, as me sees it, straight from the profile API, so the check
     * does not depend on what the screen shows.
     */
    private fun contactStatus(token: String, me: String, other: String) = backend.read("api/profiles/$me?profileids=$other", token)
        .getJSONObject("data").getJSONObject(other).getJSONObject("relationship_actions").getString("contacts_status")

    /**
     * Taps the first TextView under the panel whose text matches exactly. first throws if none
     * matches.
     */
    private fun click(panel: View, text: String) = views(panel).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    @Test
    fun anAcceptedInterestOffersTheMembersContact() {
        backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        val activity = ProfileDetailActivity3Test.open("ZA1004")
        val panel = activity.findViewById<View>(R.id.relationship_actions_view)
        settle({ texts(panel).isNotEmpty() })
        // This text requires the back end to already hold an accepted interest between ZA1002 and
        // ZA1004.
        assertEquals(listOf("Your interest was accepted!", "View Contact", "Write Message", "WhatsApp"), texts(panel))

        click(panel, "View Contact")
        settle({ ShadowDialog.getLatestDialog() != null })
        // The dialog is found through ShadowDialog, and its texts are read from its decor view.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("View the contact details of Simran?"))
    }

    @Test
    fun aDeclinedInterestCanStillBeAcceptedFromTheProfile() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        // The decline goes through the API as ZA1004, so the page opens on an invitation that is
        // already declined.
        backend.send("PUT", "api/requests/ZA1004?to=ZA1003", token, JSONObject().put("action", "declined"))
        val activity = ProfileDetailActivity3Test.open("ZA1003")
        val panel = activity.findViewById<View>(R.id.relationship_actions_view)
        settle({ texts(panel).isNotEmpty() })
        assertEquals(listOf("Invitation declined", "You declined this invitation.", "Accept"), texts(panel))

        click(panel, "Accept")
        // Waits for the status to leave member_declined, then requires member_accepted, so any
        // other new status fails the assertion.
        settle({ contactStatus(token, "ZA1004", "ZA1003") != "member_declined" })
        assertEquals("member_accepted", contactStatus(token, "ZA1004", "ZA1003"))
    }
}
