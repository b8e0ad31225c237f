/*
 * Checks a profile page's section list and its relationship panel, opened through
 * ProfileDetailActivity3Test.open and served by this class's own back-end rule. A free member
 * reads the sections and connects at once. A paid member connects through a confirming dialog, and
 * another paid member reminds about an interest sent. Paid status is written into the app's stored
 * member info before the page opens, and the back end decides the outcome, read through
 * contactStatus and reminders.
 */
package com.zalvara.android.ui.profile.detail

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.read
import backend.settle
import backend.signInOnLoginScreen
import backend.reminders
import backend.texts
import backend.token
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A profile page of a member not contacted yet: its sections as the back end describes the member,
 * and the panel's Connect Now, for a free and for a paid member.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailPanelTest {

    /**
     * The ClassRule starts one back end for all tests of this class.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * Always reads from ZA1001's side; other picks the profile whose contacts_status is returned.
     */
    private fun contactStatus(token: String, other: String) = backend.read("api/profiles/ZA1001?profileids=$other", token)
        .getJSONObject("data").getJSONObject(other).getJSONObject("relationship_actions").getString("contacts_status")

    /**
     * The relationship panel's root view, searched again on each call.
     */
    private fun panel(activity: ProfileDetailActivity3) = activity.findViewById<View>(R.id.relationship_actions_view)

    /** The texts of every section that the page lists, each section brought into view in turn. */
    private fun sections(activity: ProfileDetailActivity3): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_sections)
        // A list with one item or none has not yet been filled.
        settle({ (list.adapter?.itemCount ?: 0) > 1 })
        return (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            settle(millis = 300)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) } ?: emptyList()
        }
    }

    @Test
    fun aFreeMemberReadsTheSectionsAndConnectsFromThePanel() {
        // Signing in on the login screen keeps the ready-made messages a free member's connect
        // needs.
        backend.signInOnLoginScreen("priya@example.test", "priya-pass-1")
        val token = backend.token("priya@example.test", "priya-pass-1")
        val activity = ProfileDetailActivity3Test.open("ZA1002")
        val shown = sections(activity)
        // Each expected text must be somewhere in the sections, in any order.
        listOf("About Arjun", "I run our family's farm near Amritsar and love travelling in the hills.", "Basic Details", "29 yrs",
            "Lives in Amritsar, Punjab, India", "Hobbies", "Travelling", "Cricket", "What he is looking for", "23 to 30 yrs", "Sikh")
            .forEach { assertTrue("$it in $shown", it in shown) }

        val connect = panel(activity).findViewById<TextView>(R.id.button)
        // For a free member, the panel's button reads Connect Now.
        assertEquals("Connect Now", connect.text.toString())
        connect.performClick()
        // Waits for any change, then requires member_contacted.
        settle({ contactStatus(token, "ZA1002") != "not_contacted" })
        assertEquals("member_contacted", contactStatus(token, "ZA1002"))
    }

    @Test
    fun aPaidMemberConnectsWithAMessageAndThePanelShowsTheInvitationSent() {
        backend.signInOnLoginScreen("priya@example.test", "priya-pass-1")
        val token = backend.token("priya@example.test", "priya-pass-1")
        // The test's own call: the member info of a paid member.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // Premium must be set before the page opens so that the page shows the paid panel.
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = "true" })
        val activity = ProfileDetailActivity3Test.open("ZA1005")
        settle({ "Like this profile?" in texts(panel(activity)) })
        assertTrue("As a premium member you can contact this member directly" in texts(panel(activity)))

        // Takes the first view with the text Connect Now, shown or not.
        views(panel(activity)).first { (it as? TextView)?.text?.toString() == "Connect Now" }.performClick()
        // A paid member's connect asks for confirmation, and the positive button sends it.
        settle({ ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The back end must record the contact before the panel is checked for Invitation sent.
        settle({ contactStatus(token, "ZA1005") == "member_contacted" })
        settle({ "Invitation sent" in texts(panel(activity)) })
        val shown = texts(panel(activity))
        // After the invitation, the paid panel offers direct contact, a message and the contact
        // details.
        listOf("Contact him directly", "Write Message", "View Contact").forEach { assertTrue("$it in $shown", it in shown) }
    }

    @Test
    fun aPaidMembersPanelCancelsOrRemindsTheInterestSent() {
        // Harpreet's interest to Priya awaits her answer.
        backend.signInOnLoginScreen("harpreet@example.test", "harpreet-pass-3")
        // The member info marked premium here is Harpreet's.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = "true" })
        // Opens ZA1001, to whom Harpreet's interest was sent.
        val activity = ProfileDetailActivity3Test.open("ZA1001")
        settle({ "Send Reminder" in texts(panel(activity)) })
        assertTrue("Cancel Interest" in texts(panel(activity)))

        // Only a shown Send Reminder counts, so a hidden copy is not clicked.
        views(panel(activity)).first { it.isShown && (it as? TextView)?.text?.toString() == "Send Reminder" }.performClick()
        settle({ ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Counts reminders from ZA1003 to ZA1001.
        settle({ backend.reminders("ZA1003", "ZA1001") == 1 })
        assertEquals(1, backend.reminders("ZA1003", "ZA1001"))
    }
}
