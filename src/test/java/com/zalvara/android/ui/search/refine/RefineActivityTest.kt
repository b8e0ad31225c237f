/*
 * Tests the refine screen against a class-wide back end, with member ZA1001 signed in. The first
 * test opens the screen as the matches list would: IsSearch false, search id my-matches and
 * profile type matches. It clicks the more-matches row and checks that the toggle screen receives
 * the search id as original_search_key. The second test opens the screen for a search id the back
 * end does not know, and waits until no progress dialog is showing.
 */
package com.zalvara.android.ui.search.refine

import android.content.Intent
import android.view.View
import backend.BackendRule
import com.sikhshaadi.android.R
import backend.signIn
import backend.settle
import com.zalvara.android.ui.custom.CustomProgressDialog
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The refine screen, as the matches list's refine button opens it: more matches opens with the search's key. */
@RunWith(RobolectricTestRunner::class)
class RefineActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun theMatchesRefineOpensMoreMatchesWithTheSearchKey() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = Intent(RuntimeEnvironment.getApplication(), RefineActivity::class.java)
            .putExtra("IsSearch", false).putExtra("pg_searchresults_id", "my-matches").putExtra("profile_type", "matches")
        val activity = Robolectric.buildActivity(RefineActivity::class.java, intent).setup().get()
        val moreMatches = activity.findViewById<View>(R.id.linearLayout_get_more_matches)
        // Only the matches listing offers more matches.
        assertEquals(View.VISIBLE, moreMatches.visibility)

        moreMatches.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MoreMatchesToggleActivity::class.java.name, next.component?.className)
        // pg_searchresults_id is forwarded under the original_search_key name.
        assertEquals("my-matches", next.getStringExtra("original_search_key"))
    }

    @Test
    fun aSearchTheBackEndNoLongerKnowsLeavesNoProgressShowing() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = Intent(RuntimeEnvironment.getApplication(), RefineActivity::class.java)
            .putExtra("IsSearch", true).putExtra("pg_searchresults_id", "search-ended-77")
        // No reference to the activity is kept, because the outcome is read through the shown
        // dialogs.
        Robolectric.buildActivity(RefineActivity::class.java, intent).setup()
        // True while any CustomProgressDialog that has been shown is still showing.
        val progressShowing = { ShadowDialog.getShownDialogs().any { it is CustomProgressDialog && it.isShowing } }
        // settle waits until no such dialog is showing; the assertion after it then confirms the
        // state it stopped on.
        settle({ !progressShowing() })
        assertFalse(progressShowing())
    }
}
