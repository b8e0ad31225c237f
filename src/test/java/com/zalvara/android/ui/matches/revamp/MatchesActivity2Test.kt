package com.zalvara.android.ui.matches.revamp

import android.content.Intent
import backend.texts
import backend.BackendRule
import backend.signIn
import backend.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The matches listing, as the more-matches row and the main navigator open it: the member's matches from the back end. */
@RunWith(RobolectricTestRunner::class)
class MatchesActivity2Test {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheSeededMembersWhoMatchThePartnerPreferences() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // Priya's profile is complete (college and work), so the list asks for nothing more.
        val prefs = com.zalvara.android.data.preference.AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.memberInfo = prefs.memberInfo.apply {
            college1 = "Panjab University"
            profession = com.zalvara.android.data.network.models.profile.Profession().apply {
                workingWith = "Private Company"; occupation = "Engineer"; employer = "Tata Consultancy Services"
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchesActivity2::class.java)
            .putExtra("profile_type", "matches")
        val activity = Robolectric.buildActivity(MatchesActivity2::class.java, intent).setup().get()
        val root = activity.window.decorView
        settle({ texts(root).any { it.contains("Arjun") } }, 10000)
        // Each card is as tall as its photo and details: the list is read as it scrolls down.
        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(com.sikhshaadi.android.R.id.rvProfileCardList)
        val shown = (0 until 6).joinToString("|") {
            texts(root).joinToString("|").also { list.scrollBy(0, list.height / 2); settle(millis = 100) }
        }
        // Priya looks for Sikh men of 26 to 33: Arjun (29) and Harpreet (31), not Karan (35, Hindu).
        assertTrue(shown, shown.contains("Arjun"))
        assertTrue(shown, shown.contains("Harpreet"))
        assertFalse(shown, shown.contains("Karan"))
    }
}
