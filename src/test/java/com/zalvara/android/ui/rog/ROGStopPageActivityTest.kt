/*
 * Opens the stop-page activity with a given rogData extra through the open helper. One test
 * fetches a real overview from a local back end started for the app. It checks that the activity
 * forwards that overview unchanged to number verification and finishes. The other test passes null
 * and checks that the activity finishes without starting anything.
 */
package com.zalvara.android.ui.rog

import android.content.Intent
import backend.LocalBackend
import backend.signIn
import backend.read
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registration stop page: the back end's overview for an unverified mobile opens the number verification. */
@RunWith(RobolectricTestRunner::class)
class ROGStopPageActivityTest {

    private fun open(rogData: String?) = Robolectric.buildActivity(ROGStopPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ROGStopPageActivity::class.java).putExtra("rogData", rogData)).setup().get()

    @Test
    fun theOverviewOfAnUnverifiedMobileOpensTheNumberVerification() {
        // use closes the back end when the block ends, including when an assertion inside it
        // fails.
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            // The token goes into the query as reg_logger and is also passed as read's second
            // argument. The JSON answer is turned into the string the activity receives.
            val overview = backend.read("stop-page/overview?reg_logger=" + token, token).toString()
            val activity = open(overview)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NewNumberVerificationActivity::class.java.name, next.component!!.className)
            // The exact overview string is handed on under the same rogData key.
            assertEquals(overview, next.getStringExtra("rogData"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun noOverviewClosesThePage() {
        val activity = open(null)
        assertTrue(activity.isFinishing)
        // A null next-started activity means nothing was started before the page closed.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
