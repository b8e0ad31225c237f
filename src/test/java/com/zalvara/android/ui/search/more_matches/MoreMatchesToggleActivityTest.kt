/*
 * Tests the more-matches toggle screen against a class-wide back end. mostPreferred reads a
 * member's preferences through the back end and returns the first data entry's most_preferred
 * value, or null when it is absent. One test taps the content layout and waits until the back end
 * holds Y and the switch is checked. The other test writes mostPreferredToggle directly and checks
 * that the switch follows while nothing is stored.
 */
package com.zalvara.android.ui.search.more_matches

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import android.view.View
import backend.BackendRule
import com.sikhshaadi.android.R
import backend.signIn
import backend.settle
import backend.read
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The most preferred matches switch, as the refine screen opens it: a tap turns it on at the back end. */
@RunWith(RobolectricTestRunner::class)
class MoreMatchesToggleActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * The member id ZA1001 is fixed in the path, so this helper fits only the first test; the
     * second test reads ZA1004 inline.
     */
    private fun mostPreferred(token: String): String? = backend.read("api/preferences/ZA1001", token)
        .getJSONArray("data").getJSONObject(0).optString("most_preferred", null)

    @Test
    fun aTapTurnsMostPreferredMatchesOnAtTheBackEnd() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreMatchesToggleActivity::class.java)
            .putExtra("original_search_key", "")
        val activity = Robolectric.buildActivity(MoreMatchesToggleActivity::class.java, intent).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_more_matches)
        // This member starts with the switch off.
        assertEquals(false, switch.isChecked)

        // The tap goes to the content layout, not to the switch itself, and still turns the value
        // on.
        activity.findViewById<View>(R.id.content_layout).performClick()
        // settle polls the back end with this condition for up to 10000 ms.
        settle({ mostPreferred(token) == "Y" }, 10000)
        assertEquals("Y", mostPreferred(token))
        assertTrue(switch.isChecked)
    }

    @Test
    fun aValueFromElsewhereSetsTheSwitchWithoutSendingIt() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreMatchesToggleActivity::class.java)
            .putExtra("original_search_key", "")
        val activity = Robolectric.buildActivity(MoreMatchesToggleActivity::class.java, intent).setup().get()
        // Setting false first makes the following write of true a real change to the value.
        activity.mostPreferredToggle.value = false
        // The member turns most preferred matches off elsewhere; the screen's value follows it.
        activity.mostPreferredToggle.value = true
        // The wait is a fixed time, so any request that the change might send has had time to
        // reach the back end before the read.
        settle(millis = 3000)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switch_more_matches).isChecked)
        // A null value means most_preferred is still absent for ZA1004, so the toggle write was
        // not sent.
        assertEquals(null, backend.read("api/preferences/ZA1004", token)
            .getJSONArray("data").getJSONObject(0).optString("most_preferred", null))
    }
}
