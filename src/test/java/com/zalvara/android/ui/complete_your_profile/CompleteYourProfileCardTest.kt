/*
 * Signs a member in on the login screen, opens MainActivity on the returned intent, and finds the
 * complete-your-profile carousel in the matches list by scrolling to and laying out each
 * RecyclerView position. Clicking the college card must start SearchActivity. The test then hands
 * the fragment a picked college through onActivityResult and reads the profile from the backend
 * until its education holds the college. Finally it waits for that card to leave the carousel.
 * home keeps the activity controller so that leaveHome can pause, stop and destroy it after each
 * test.
 */
package com.zalvara.android.ui.complete_your_profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.read
import backend.settle
import backend.signInOnLoginScreen
import backend.texts
import backend.token
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.ui.complete_your_profile.search.SearchActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The complete-your-profile card of the matches list: the college picked in its search is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class CompleteYourProfileCardTest {

    companion object {
        /**
         * A class rule, so one backend serves every test in the class.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    private var home: ActivityController<MainActivity>? = null

    @After
    fun leaveHome() {
        home?.pause()?.stop()?.destroy()
    }

    /** The carousel's rows, once the matches list shows it. */
    private fun cardRows(list: RecyclerView): List<View> {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            // The fixed 1080 by 1920 layout pass makes the list bind the holder for the scrolled
            // position, so findViewHolderForAdapterPosition can return it.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val rows = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<android.view.ViewGroup>(R.id.ll_complete_profile_cards)
            // Returns the children of the first row that holds ll_complete_profile_cards. A list
            // with no adapter, or with no such row, gives an empty list.
            if (rows != null) return (0 until rows.childCount).map { rows.getChildAt(it) }
        }
        return emptyList()
    }

    @Test
    fun theCollegePickedForTheCardIsSavedToTheProfile() {
        val next = backend.signInOnLoginScreen("simran@example.test", "simran-pass-4")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { home = it }.setup().get()
        var matches: MatchesFragment2? = null
        var rows: List<View> = emptyList()
        settle({
            // Each settle check looks the fragment up again, through the activity's fragments and
            // their children one level down. It keeps the last matches and rows found for the code
            // after the wait.
            matches = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<MatchesFragment2>().firstOrNull { it.view != null }
            rows = matches?.view?.let { v -> views(v).filterIsInstance<RecyclerView>().flatMap { cardRows(it) } }.orEmpty()
            rows.isNotEmpty()
        }, 20000)
        val college = rows.first { texts(it).contains("Add your college") }
        college.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the search's answer, as SearchActivity returns a picked college
        val picked = Intent().putExtra("type", "colleges").putExtra("selection_text", "Panjab University").putExtra("selected_id", "PU Chandigarh")
        // The pick is delivered straight to the fragment, so SearchActivity itself never runs in
        // this test.
        matches!!.onActivityResult(3432, Activity.RESULT_OK, picked)
        val token = backend.token("simran@example.test", "simran-pass-4")
        // Reads the profile anew on every call, so the settle below sees the education section as
        // soon as it is saved.
        val education = { backend.read("api/profiles?profileids=ZA1004&member=ZA1004", token).getJSONArray("data").getJSONObject(0).optJSONObject("education") }
        settle({ education() != null }, 5000)
        assertEquals("Panjab University", education()!!.getString("college_1"))
        // the saved section's card leaves the carousel
        settle({ matches!!.view?.let { v -> views(v).filterIsInstance<RecyclerView>().flatMap { cardRows(it) } }.orEmpty().none { texts(it).contains("Add your college") } }, 5000)
        // requireView throws if the fragment has lost its view, instead of passing on an empty
        // list of rows.
        assertFalse(matches!!.requireView().let { v -> views(v).filterIsInstance<RecyclerView>().flatMap { cardRows(it) } }.any { texts(it).contains("Add your college") })
    }
}
