/*
 * Drives ProfileDetailActivity3 against the back end that BackendRule starts for the class. Each
 * test signs a member in, opens a profile with open(), then acts on the card, the options sheet or
 * the relationship panel. settle then waits until both the screen and the back end show the
 * result. The screen is checked by walking its view tree with views() and texts(), and the back
 * end by reading contacts_status, searches and reminder counts. ProfileDetailPanelTest also opens
 * pages through this companion's open().
 */
package com.zalvara.android.ui.profile.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.read
import backend.reminders
import backend.settle
import backend.signIn
import backend.signInOnLoginScreen
import backend.token
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A member's profile, opened by id as the search screen opens it: filled from the back end; Connect sends the request. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailActivity3Test {

    /**
     * With ClassRule and JvmStatic, JUnit runs the rule once around all tests of this class,
     * through a static getter.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * backend is read through the rule on each use, not held in a field.
         */
        val backend get() = backendRule.backend

        /** The intent with which the search-by-id screen opens [profileId]'s profile. */
        fun intent(profileId: String): Intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
            .putExtra("profile_type", ProfileTypeConstants.search_by_id.toString())
            .putExtra("static", true)
            .putExtra("profile_id", profileId)
            .putStringArrayListExtra("profiles", arrayListOf(profileId))

        /** Opens [profileId]'s profile as the search-by-id screen does, signed in as Priya. */
        fun open(profileId: String): ProfileDetailActivity3 {
            // setup() takes the activity through create, start, resume and visible; the card is
            // filled later from the back end's answer.
            val activity = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent(profileId)).setup().get()
            // The page counts as open once the card's name has text.
            settle({ activity.findViewById<ProfileCardView2>(R.id.profile_card)?.binding?.tvName?.text?.isNotEmpty() == true })
            return activity
        }
    }

    /** Signs in on the login screen, which keeps the ready-made messages that a free member's connect sheet shows. */
    private fun signInOnLogin(username: String, password: String): String {
        backend.signInOnLoginScreen(username, password)
        // The token is fetched separately so that contactStatus can read the back end as this
        // member.
        return backend.token(username, password)
    }

    /**
     * Reads me's view of other and returns relationship_actions.contacts_status, for example
     * not_contacted before Connect and member_contacted after.
     */
    private fun contactStatus(token: String, me: String = "ZA1001", other: String = "ZA1002") = backend.read("api/profiles/$me?profileids=$other", token)
        .getJSONObject("data").getJSONObject(other).getJSONObject("relationship_actions").getString("contacts_status")

    /** The texts that the profile's relationship panel shows. */
    private fun panel(activity: ProfileDetailActivity3): List<String> =
        views(activity.findViewById(R.id.relationship_actions_view)).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the panel's button labelled with [label]. */
    private fun click(activity: ProfileDetailActivity3, label: Int) {
        // first throws when no shown text matches the label, so a missing button fails the test
        // here.
        views(activity.findViewById(R.id.relationship_actions_view)).filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == activity.getString(label) }.performClick()
    }

    @Test
    fun showsTheMembersProfileAndConnectSendsTheRequest() {
        // The login-screen sign-in keeps the ready-made messages the connect sheet needs.
        val token = signInOnLogin("priya@example.test", "priya-pass-1")
        val activity = open("ZA1002")
        val card = activity.findViewById<ProfileCardView2>(R.id.profile_card)
        assertEquals("Arjun", card.binding.tvName.text.toString())
        assertEquals("You & Him", card.binding.tvYouAndThem.text.toString())
        // The card is laid out: the photo spans its width, and its texts each stand in a place of their own.
        assertEquals(card.width, card.binding.imageViewSinglePhoto.width)
        assertTrue(card.binding.imageViewSinglePhoto.height >= card.width / 2)
        // windowBounds gives each shown, non-blank text's rectangle in the window; more than three
        // are required, so the overlap check compares real layout.
        val placed = texts(card).filter { it.isShown && it.text.isNotBlank() }.map(::windowBounds)
        assertTrue(placed.size > 3)
        // Each pair is compared once: for rects a, b and c the pairs are a–b, a–c and b–c.
        placed.forEachIndexed { i, a -> placed.drop(i + 1).forEach { b -> assertFalse("$a over $b", android.graphics.Rect.intersects(a, b)) } }
        // The texts stand on a light background, not on the page's dark app bar.
        val behind = generateSequence<View>(card.binding.tvRegionalInfo) { it.parent as? View }.mapNotNull { it.background }.first()
        assertTrue("$behind", behind is android.graphics.drawable.ColorDrawable && androidx.core.graphics.ColorUtils.calculateLuminance(behind.color) > 0.5)
        // Before Connect, the back end holds no contact between ZA1001 and ZA1002.
        assertEquals("not_contacted", contactStatus(token))

        // The view with id button inside the relationship panel is the Connect button.
        val connect = activity.findViewById<View>(R.id.relationship_actions_view).findViewById<TextView>(R.id.button)
        connect.performClick()
        // The wait accepts any change, so the assertion below reports which status the back end
        // gave.
        settle({ contactStatus(token) != "not_contacted" })
        assertEquals("member_contacted", contactStatus(token))
    }

    /**
     * Collects the view itself or every TextView under it, depth first in child order, shown or
     * not.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun shortlistFromTheOptionsAddsTheMemberToTheShortlist() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // Looks for ZA1005 anywhere in the raw JSON text of the shortlist search.
        fun shortlisted() = backend.read("api/searches/ZA1001?type=shortlisted", token).getJSONArray("data").toString().contains("ZA1005")
        assertEquals(false, shortlisted())
        val activity = open("ZA1005")
        // The options button shows an image, not an empty square.
        assertTrue(activity.findViewById<ProfileCardView2>(R.id.profile_card).binding.ibOptions.drawable != null)
        activity.findViewById<ProfileCardView2>(R.id.profile_card).binding.ibOptions.performClick()
        // The pager shows the card's options in its own sheet.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet }
        // The sheet's view exists only after its fragment transaction has run.
        settle({ sheet()?.view != null })
        val sheet = sheet()!!
        // The clickable option row is the label's parent, so the click goes to the parent.
        val options = texts(sheet.requireView())
        (options.first { it.text.toString() == activity.getString(R.string.cta_shortlist_menu_option) }.parent as View).performClick()
        settle({ shortlisted() })
        assertEquals(true, shortlisted())
    }

    @Test
    fun aSentInterestShowsInThePanelWhichRemindsAndCancelsIt() {
        val token = signInOnLogin("priya@example.test", "priya-pass-1")
        val activity = open("ZA1005")
        // The panel's button sends the interest.
        activity.findViewById<View>(R.id.relationship_actions_view).findViewById<TextView>(R.id.button).performClick()
        // The panel may change before the back end has kept the interest, and the other way round.
        settle({ panel(activity).contains(activity.getString(R.string.cta_event_remind)) && contactStatus(token, other = "ZA1005") != "not_contacted" })
        // After the wait, the status must be member_contacted rather than some other change.
        assertEquals("member_contacted", contactStatus(token, other = "ZA1005"))
        assertEquals(true, panel(activity).contains(activity.getString(R.string.invitation_sent)))

        // The reminder must raise the back end's count to exactly one, and the panel must show
        // that it was sent.
        click(activity, R.string.cta_event_remind)
        settle({ backend.reminders("ZA1001", "ZA1005") == 1 && panel(activity).contains(activity.getString(R.string.snackbar_reminder_sent)) })
        assertEquals(1, backend.reminders("ZA1001", "ZA1005"))
        assertEquals(true, panel(activity).contains(activity.getString(R.string.snackbar_reminder_sent)))

        // Cancelling moves the status off member_contacted, and it must land on member_cancelled.
        click(activity, R.string.cta_event_cancel_interest)
        settle({ contactStatus(token, other = "ZA1005") != "member_contacted" })
        assertEquals("member_cancelled", contactStatus(token, other = "ZA1005"))
    }

    @Test
    fun anInterestReceivedIsAcceptedOrDeclinedFromTheProfile() {
        val priya = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // ZA1003's interest to ZA1001 is unanswered; the wait below treats profile_contacted as
        // that state.
        val fromHarpreet = open("ZA1003")
        // The labels Primary, Secondary and Tertiary must not show as panel text.
        assertEquals(false, panel(fromHarpreet).any { it in listOf("Primary", "Secondary", "Tertiary") })
        click(fromHarpreet, R.string.cta_event_accept)
        // The back end may keep the answer before the panel shows it.
        settle({ contactStatus(priya, other = "ZA1003") != "profile_contacted" && panel(fromHarpreet).contains(fromHarpreet.getString(R.string.cta_event_view_contact)) })
        assertEquals("member_accepted", contactStatus(priya, other = "ZA1003"))
        assertEquals(true, panel(fromHarpreet).contains(fromHarpreet.getString(R.string.cta_event_view_contact)))
        // Accepted on this page, the contact is open at once (the store follows the back end's profile).
        click(fromHarpreet, R.string.cta_event_view_contact)
        // Texts of the latest dialog's window, or an empty list while no dialog has shown.
        fun asked() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).map { v -> v.text.toString() } } ?: emptyList()
        settle({ asked().isNotEmpty() })
        assertEquals(true, asked().contains("View the contact details of Harpreet?"))

        // The second half runs as ZA1004, whose status with ZA1005 goes from profile_contacted to
        // member_declined.
        val simran = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val fromKaran = open("ZA1005")
        click(fromKaran, R.string.cta_event_decline)
        settle({ contactStatus(simran, "ZA1004", "ZA1005") != "profile_contacted" })
        assertEquals("member_declined", contactStatus(simran, "ZA1004", "ZA1005"))
    }

    @Test
    fun viewContactOfAnAcceptedMemberShowsTheContactDetailsTheBackEndAnswers() {
        // ZA1004 has accepted ZA1002, so the panel offers View Contact.
        signInOnLogin("simran@example.test", "simran-pass-4")
        val activity = open("ZA1002")
        click(activity, R.string.cta_event_view_contact)
        // View Contact first asks in an AlertDialog, and its positive button confirms.
        settle({ org.robolectric.shadows.ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Texts of the ViewContactDialogFragment's dialog among the activity's fragments; empty
        // until it shows.
        fun details() = activity.supportFragmentManager.fragments.filterIsInstance<com.zalvara.android.ui.view_contact.ViewContactDialogFragment>()
            .firstOrNull()?.dialog?.window?.decorView?.let { texts(it).map { text -> text.text.toString() } } ?: emptyList()
        settle({ details().contains("arjun@example.test") })
        assertEquals(true, details().contains("+91-9815000002"))
        assertEquals(true, details().contains("arjun@example.test"))
    }

    @Test
    fun blockFromTheOptionsBlocksTheMemberWhoNoLongerShows() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val activity = open("ZA1003")
        activity.findViewById<ProfileCardView2>(R.id.profile_card).binding.ibOptions.performClick()
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet }
        // The options sheet shows once its fragment has a view.
        settle({ sheet()?.view != null })
        (texts(sheet()!!.requireView()).first { it.text.toString() == activity.getString(R.string.block_this_profile) }.parent as View).performClick()
        // Blocking asks for confirmation in an AlertDialog first.
        settle({ org.robolectric.shadows.ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog })
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Looks for ZA1003 in the raw JSON text of ZA1004's blocked search.
        fun blocked() = backend.read("api/searches/ZA1004?type=blocked", token).getJSONArray("data").toString().contains("ZA1003")
        settle({ blocked() })
        assertEquals(true, blocked())
        // A blocked member is left out of a profile read: data has no ZA1003 key.
        assertEquals(false, backend.read("api/profiles/ZA1004?profileids=ZA1003", token).getJSONObject("data").has("ZA1003"))
    }

    @Test
    fun theSectionsShowAgainWhenThePageViewIsRecreated() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = open("ZA1002")
        // As when the page goes to the back stack and comes back: the fragment lives on, its view is made anew.
        val pager = activity.supportFragmentManager.fragments.single { it is ProfileDetailPagerFragment2 }
        // detach destroys the fragment's view and attach builds it again; commitNow runs each step
        // at once.
        activity.supportFragmentManager.beginTransaction().detach(pager).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(pager).commitNow()
        // Rebuilding the sections takes longer, so settle gets 5000 ms here.
        settle({ (activity.findViewById<RecyclerView>(R.id.rv_sections)?.adapter?.itemCount ?: 0) > 0 }, 5000)
        assertTrue((activity.findViewById<RecyclerView>(R.id.rv_sections)?.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun theOptionsSheetClosesWhenThePageIsRebuiltWhileItShows() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The controller is kept because recreate() needs it.
        val controller = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent("ZA1005")).setup()
        // Goes through controller.get() on each call because recreate() puts a new activity in
        // place of the old one.
        fun sheet() = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet }
        settle({ controller.get().findViewById<ProfileCardView2>(R.id.profile_card)?.binding?.tvName?.text?.isNotEmpty() == true })
        controller.get().findViewById<ProfileCardView2>(R.id.profile_card).binding.ibOptions.performClick()
        settle({ sheet()?.view != null })
        // As when the phone turns: the sheet comes back without the options it was shown with.
        controller.recreate()
        // The restored sheet must dismiss itself within 3000 ms.
        settle({ sheet() == null }, 3000)
        assertEquals(null, sheet())
    }

    @Test
    fun aNewIntentShowsItsProfileInPlaceOfTheFirst() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val controller = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent("ZA1002")).setup()
        // newIntent delivers the second profile to the running activity instead of starting
        // another.
        controller.newIntent(intent("ZA1005"))
        val activity = controller.get()
        // Waits until any ProfileCardView2 in the window shows Karan.
        settle({ views(activity.window.decorView).any { it is ProfileCardView2 && it.binding.tvName.text.toString() == "Karan" } })
        // Exactly one pager fragment means the new profile took the first one's place rather than
        // adding a second pager.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ProfileDetailPagerFragment2 })
        assertEquals("Karan", activity.findViewById<ProfileCardView2>(R.id.profile_card).binding.tvName.text.toString())
    }
}
