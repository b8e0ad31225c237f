/*
 * Opens SearchActivity for colleges as a signed-in member, types into its edit_text, and checks
 * the views that follow against the backend's colleges. find walks the view tree depth first and
 * returns the first TextView whose whole text equals the wanted text; this is how rows are located
 * in the recyclerView. The first test clicks a row and reads the result the activity sets. The
 * second types a name with no match and checks the keep-as row and the error layout.
 */
package com.zalvara.android.ui.complete_your_profile.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendRule
import com.sikhshaadi.android.R
import backend.signIn
import backend.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The complete-your-profile search, as the matches list opens it for a college: typed words search the back end's colleges. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * Compares the whole text exactly. A view that is neither a matching TextView nor a ViewGroup
     * yields null.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aTypedWordListsTheMatchingCollegesAndThePickedOneGoesBack() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("type", "colleges").putExtra("position", 2).putExtra("mode", 423).putExtra("text", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Setting the text is all the test does to start the search; no button is pressed.
        activity.findViewById<EditText>(R.id.edit_text).setText("punjab")
        val list = activity.findViewById<View>(R.id.recyclerView)
        // A blank word searches for "A" first; the typed word's answer follows.
        settle({ find(list, "Punjab Engineering College") != null && find(list, "Panjab University") == null }, 10000)
        val row = find(list, "Punjab Engineering College")
        assertNotNull(row)
        // Panjab University is spelt otherwise: the back end's search leaves it out.
        assertEquals(null, find(list, "Panjab University"))

        // The pick is set as the result, then the drawer closes, which finishes the screen.
        row!!.performClick()
        val result = shadowOf(activity)
        settle({ result.resultCode == Activity.RESULT_OK }, 10000)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("Punjab Engineering College", result.resultIntent.getStringExtra("selection_text"))
        // The position extra given in the intent comes back unchanged in the result.
        assertEquals(2, result.resultIntent.getIntExtra("position", -1))
    }

    @Test
    fun aCollegeTheBackEndLacksIsOfferedInTheKeepAsRowUnderTheInput() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra("type", "colleges").putExtra("position", 2).putExtra("mode", 423).putExtra("text", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // A name the backend has no college for.
        activity.findViewById<EditText>(R.id.edit_text).setText("Zanskar Institute")
        val keepAs = activity.findViewById<View>(R.id.layout_keep_as)
        settle({ keepAs.visibility == View.VISIBLE }, 5000)
        assertEquals(View.VISIBLE, keepAs.visibility)
        assertEquals("Zanskar Institute", keepAs.findViewById<TextView>(R.id.tv_header).text.toString())
        // An empty answer for a typed name shows the keep-as row, with the typed text as its
        // header, and leaves the error layout hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_error).visibility)
    }
}
