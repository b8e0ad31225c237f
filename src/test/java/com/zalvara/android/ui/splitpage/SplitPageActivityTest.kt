/*
 * Opens the split page with a payment reference extra, clicks each of its two buttons and checks
 * the intent the page starts. Both tests read that intent from the activity's shadow, so only a
 * start made by the page itself is seen.
 */
package com.zalvara.android.ui.splitpage

import android.content.Intent
import android.view.View
import com.zalvara.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The split page after registration: the plans with the caller's payment source, or free to the daily matches. */
@RunWith(RobolectricTestRunner::class)
class SplitPageActivityTest {

    /**
     * Every test builds the page through setup with the same payment reference, so the plans test
     * can look for that value coming back under another key.
     */
    private fun open() = Robolectric.buildActivity(SplitPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplitPageActivity::class.java).putExtra("payment_reference", "app_onboarding_split")).setup().get()

    @Test
    fun upgradeOpensThePlansWithThePaymentSource() {
        val activity = open()
        activity.findViewById<View>(R.id.split_page_upgrade).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentPlansActivity::class.java.name, next.component?.className)
        assertEquals("app_onboarding_split", next.getStringExtra("source"))
    }

    @Test
    fun continuingFreeOpensTheDailyMatches() {
        val activity = open()
        activity.findViewById<View>(R.id.split_page_continue_free).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // -1 is only the default for a missing extra, so a page that leaves out landing_panel
        // fails here rather than matching ordinal zero.
        assertEquals(AppConstants.PANEL_ITEMS.DAILY10.ordinal, next.getIntExtra("landing_panel", -1))
        assertTrue(activity.isFinishing)
    }
}
