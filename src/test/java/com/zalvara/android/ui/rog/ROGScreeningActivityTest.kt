/*
 * Tests the screening activity shown after the selfie, against a class-wide back end. The first
 * test signs a member in, stores the token as regLogger, and opens the activity with isFromSelfie
 * set. It checks the message text, clicks Check status, and waits for a started stop-page activity
 * whose rogData mentions phone-verification. The second test recreates the activity and counts the
 * screening fragments.
 */
package com.zalvara.android.ui.rog

import android.content.Intent
import android.widget.TextView
import backend.BackendRule
import backend.signIn
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screening page after the selfie: "Check status" asks the back end's overview and goes to its stop page. */
@RunWith(RobolectricTestRunner::class)
class ROGScreeningActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun checkStatusOpensTheStopPageThatTheOverviewNames() {
        val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        // The token is stored before the activity is built, so it is already in preferences when
        // the click asks the back end for the overview.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).regLogger = token
        val activity = Robolectric.buildActivity(ROGScreeningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ROGScreeningActivity::class.java).putExtra("isFromSelfie", true)).setup().get()
        // With isFromSelfie true, the message view must show the selfie wording from resources.
        assertEquals(activity.getString(R.string.rog_screening_selfie_message),
            activity.findViewById<TextView>(R.id.rog_screening_message).text.toString())

        activity.findViewById<TextView>(R.id.rog_screening_check).performClick()
        // The status request is answered asynchronously. settle is given the condition that some
        // activity has been queued, and peek leaves it in the queue for the next line.
        settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ROGStopPageActivity::class.java.name, next.component!!.className)
        // Only part of the overview is checked: the forwarded rogData must contain the
        // phone-verification stop page.
        assertTrue(next.getStringExtra("rogData")!!.contains("phone-verification"))
    }

    @Test
    fun aRecreatedScreenShowsOneScreeningPage() {
        val controller = Robolectric.buildActivity(ROGScreeningActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ROGScreeningActivity::class.java).putExtra("isFromSelfie", true)).setup()
        // recreate runs the activity through destruction and a new creation with its saved state,
        // while the controller keeps pointing at the new instance.
        controller.recreate()
        // The count must be exactly one. A fragment restored from saved state plus another added
        // again on creation would make two.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is ROGProfileScreeningFragment })
    }
}
