/*
 * Builds a recently viewed list by posting a view through the API, then opens MatchesActivity2 on
 * that list and finds a card's relationship panel by the name shown on the card. Tests tap panel
 * buttons by their text. They check the panel's texts and, through the profile API, the
 * contacts_status the back end keeps. The panel is looked up again before each step instead of
 * being held in a variable.
 */
package com.zalvara.android.ui.relationship.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.read
import backend.send
import backend.settle
import backend.signIn
import backend.texts
import backend.views
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.profile.card.ProfileCardView
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The relationship panels of the cards in the list of the profiles that the member opened. */
@RunWith(RobolectricTestRunner::class)
class MatchesCardPanelsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /** The member opened [opened]'s profile; the recently viewed list shows its card, named [name], with its panel filled. */
    private fun recentlyViewed(me: String, token: String, opened: String, name: String): Activity {
        // The view is recorded through the API, not by opening the profile on screen.
        backend.send("POST", "api/views/$me", token, JSONObject().put("profileid", opened).put("action", "view"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java)
            .putExtra("profile_type", ProfileTypeConstants.recently_viewed.name)
        val activity = Robolectric.buildActivity(MatchesActivity2::class.java, intent).setup().get()
        // Waits until the named card exists and its panel has text. The safe calls keep the check
        // false while either is missing.
        settle({ panelOrNull(activity, name)?.let { texts(it).isNotEmpty() } == true })
        return activity
    }

    /** The relationship panel of [name]'s card. */
    private fun panelOrNull(activity: Activity, name: String): View? = views(activity.window.decorView).filterIsInstance<ProfileCardView>()
        .firstOrNull { texts(it).contains(name) }?.let { card -> views(card).firstOrNull { it is CustomCTAView } }
    /**
     * For steps after the list has loaded; !! throws if the card or its panel is not found.
     */
    private fun panel(activity: Activity, name: String): View = panelOrNull(activity, name)!!

    private fun click(panel: View, text: String) = views(panel).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    private fun contactStatus(token: String, me: String, other: String) = backend.read("api/profiles/$me?profileids=$other", token)
        .getJSONObject("data").getJSONObject(other).getJSONObject("relationship_actions").getString("contacts_status")

    @Test
    fun aReceivedInterestIsDeclinedAndAcceptedFromItsCard() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val list = recentlyViewed("ZA1004", token, "ZA1005", "Karan")
        // A received interest offers only Accept and Decline.
        assertEquals(listOf("Accept", "Decline"), texts(panel(list, "Karan")))

        click(panel(list, "Karan"), "Decline")
        settle({ texts(panel(list, "Karan")).contains("Invitation declined") })
        // The card can show the decline before the back end has kept it (seen on a full run).
        settle({ contactStatus(token, "ZA1004", "ZA1005") == "member_declined" })
        assertEquals("member_declined", contactStatus(token, "ZA1004", "ZA1005"))
        // After the decline, the panel offers Accept again, which the next step taps.
        assertEquals(listOf("Invitation declined", "You declined his invitation", "Accept"), texts(panel(list, "Karan")))

        click(panel(list, "Karan"), "Accept")
        // Waits for the status to leave member_declined, then requires member_accepted, so any
        // other new status fails the assertion.
        settle({ contactStatus(token, "ZA1004", "ZA1005") != "member_declined" })
        assertEquals("member_accepted", contactStatus(token, "ZA1004", "ZA1005"))
    }

    @Test
    fun aHiddenMemberIsAskedToUnhideTheProfile() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // Hides ZA1001 through the API before the list opens, so its cards show the hidden-profile
        // panel.
        backend.send("PUT", "api/profiles/ZA1001/hide", token, JSONObject().put("hide_account_till", 7))
        val list = recentlyViewed("ZA1001", token, "ZA1003", "Harpreet")
        assertEquals(listOf("Your profile is hidden", "Unhide Now"), texts(panel(list, "Harpreet")))

        // Drains every activity start queued while the list opened, so the next intent read is the
        // one the tap started.
        while (shadowOf(list).nextStartedActivity != null) Unit
        click(panel(list, "Harpreet"), "Unhide Now")
        val next = shadowOf(list).nextStartedActivity
        assertEquals(HideDeleteProfileActivity::class.java.name, next.component?.className)
        // getBooleanExtra defaults to false here, so a missing HIDDEN extra fails the check just
        // as a false one would.
        assertEquals(true, next.getBooleanExtra("HIDDEN", false))
    }
}
