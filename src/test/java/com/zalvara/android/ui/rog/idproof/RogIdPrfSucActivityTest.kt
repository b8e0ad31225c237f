/*
 * Checks the ID proof success page, opened through a helper that sets only the showLogout extra.
 * Without that extra, the continue view starts MainActivity with landing_panel set to the DAILY10
 * ordinal, and the page finishes. With it, the same view is labelled Logout.
 */
package com.zalvara.android.ui.rog.idproof

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ID proof's success page: continue opens the main screen on the daily matches; with showLogout it offers logout. */
@RunWith(RobolectricTestRunner::class)
class RogIdPrfSucActivityTest {

    private fun open(showLogout: Boolean) = Robolectric.buildActivity(RogIdPrfSucActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RogIdPrfSucActivity::class.java).putExtra("showLogout", showLogout)).setup().get()

    @Test
    fun continueOpensTheDailyMatches() {
        val activity = open(false)
        activity.findViewById<TextView>(R.id.id_proof_cntnu).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing extra fail, rather than accidentally matching ordinal
        // 0.
        assertEquals(AppConstants.PANEL_ITEMS.DAILY10.ordinal, next.getIntExtra("landing_panel", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showLogoutOffersLogout() {
        // It is the same id_proof_cntnu view; showLogout only changes its label, which is compared
        // with a literal English string.
        assertEquals("Logout", open(true).findViewById<TextView>(R.id.id_proof_cntnu).text.toString())
    }
}
