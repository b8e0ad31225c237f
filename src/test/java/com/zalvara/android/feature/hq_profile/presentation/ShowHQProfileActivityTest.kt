/*
 * Drives the HQ profile screen and the matches tab's HQ card with Robolectric against a local
 * backend that both tests share through a class rule. The first test signs in and seeds the stored
 * member info with a profession that has no employer. It then answers the employer search with a
 * result, submits, and reads the saved profession back from the backend. The second test walks
 * from the main screen to the matches tab and checks that the card launches the HQ screen.
 */
package com.zalvara.android.feature.hq_profile.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendRule
import backend.read
import backend.settle
import backend.signIn
import backend.signInOnLoginScreen
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.complete_your_profile.search.SearchActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The HQ profile screen, opened from the matches' HQ card: a working member without an employer adds one, and it is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class ShowHQProfileActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    @Test
    fun anEmployerPickedInTheSearchIsSavedToTheProfile() {
        // The token is kept so the profile can be read straight from the backend at the end,
        // without going through any screen.
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The member's profession as the main screen keeps it after sign-in: working, no employer.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // memberInfo is changed in place and written back before the activity is built, so the
        // screen sees a working member without an employer and shows the add-employment block
        // checked below.
        prefs.setMemberInfo(prefs.memberInfo.apply {
            profession = Profession().apply { workingWith = "Private Company"; occupation = "Software Engineer"; industry = "software" }
        })
        val activity = Robolectric.buildActivity(ShowHQProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShowHQProfileActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_add_employement).visibility)
        // each field names what it asks for
        assertEquals(listOf("Working with", "Working as", "Add your employer"),
            listOf(R.id.ed_working_with, R.id.ed_working_as, R.id.ed_employer).map { activity.findViewById<EditText>(it).hint?.toString() })

        // The employer field does not take typed text; clicking it starts the search screen for a
        // result, which the shadow records instead of running.
        activity.findViewById<EditText>(R.id.ed_employer).performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component!!.className)
        assertEquals("employers", search.intent.getStringExtra("type"))
        // receiveResult feeds the answer back through the activity's result callback, using the
        // recorded intent so the request matches; the extras are those the search screen would
        // return.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("type", "employers").putExtra("selection_text", "Tata Consultancy Services"))
        // Lets the looper and pending backend work run for up to a second so the chosen employer
        // reaches the form.
        settle(millis = 1000)
        // Submit lies below the window's foot: the form scrolls to it.
        val submit = activity.findViewById<View>(R.id.btn_submit)
        // Climbs from the button's parent to the first ancestor that can still scroll down and
        // scrolls it by an amount meant to exceed the content; if no ancestor scrolls, first
        // throws and the test fails.
        generateSequence(submit.parent as View) { it.parent as? View }.first { it.canScrollVertically(1) }.scrollBy(0, 10000)
        settle(millis = 300)
        val shown = android.graphics.Rect()
        // The visible rect's height must equal the button's height, so a partly hidden button
        // fails this check.
        assertEquals(true, submit.getGlobalVisibleRect(shown) && shown.height() == submit.height)
        submit.performClick()
        // The thank-you block appearing marks the submit's round trip as done.
        settle({ activity.findViewById<View>(R.id.ll_thanku).visibility == View.VISIBLE })
        // the thank-you ticks, then the screen closes
        settle({ activity.isFinishing }, 4000)
        // The wait above allows 4000 ms for the thank-you to finish; this fails if the screen did
        // not close in that time.
        assertTrue(activity.isFinishing)

        val profession = backend.read("api/profiles/ZA1001?profileids=ZA1001", token)
            .getJSONObject("data").getJSONObject("ZA1001").getJSONObject("profession")
        // The response nests the profile under data and then the profile id; working_with still
        // holding the seeded value shows that the submit kept the rest of the profession.
        assertEquals("Tata Consultancy Services", profession.getString("employer"))
        assertEquals("Private Company", profession.getString("working_with"))
    }

    @Test
    fun theHqCardOnMyMatchesOpensTheHqScreen() {
        // Priya is in show_hq_profile bucket B: the sign-in's config batch (hq_rat) says so.
        val home = Robolectric.buildActivity(MainActivity::class.java,
            backend.signInOnLoginScreen("priya@example.test", "priya-pass-1")).setup().get()
        // The tab's fragments load asynchronously, so the loop below polls rather than reading
        // them at once.
        home.findViewById<View>(R.id.rlMatches).performClick()
        var card: View? = null
        // Each poll takes the last container fragment that has a view, switches it to tab index 3
        // if needed, and looks for the HQ button inside its matches-type list; this waits up to 20
        // seconds.
        settle({
            val tabs = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().lastOrNull { it.view != null }
            if (tabs != null && tabs.getCurrentPosition() != 3) tabs.selectTab(3)
            card = tabs?.childFragmentManager?.fragments?.filterIsInstance<MatchesFragment2>()
                ?.firstOrNull { it.getProfileType() == ProfileTypeConstants.matches }?.view?.findViewById(R.id.hq_btn)
            card?.isShown == true
        }, 20000)
        // The card shows its words above the bottom menu, and a tap opens the HQ screen.
        assertTrue(card!!.isShown && card!!.height > 0)
        // windowBounds gives on-window positions, so the card must end at or above the top of the
        // bottom menu.
        assertTrue(windowBounds(card!!).bottom <= windowBounds(home.findViewById(R.id.bottom_menu_container)).top)
        assertEquals("Make yours a high-quality profile", card!!.findViewById<android.widget.TextView>(R.id.intro).text.toString())
        // Drains the activities started during launch so the next one read is the card's own.
        while (shadowOf(home).nextStartedActivity != null) { /* the launch's own screens */ }
        card!!.performClick()
        assertEquals(ShowHQProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
