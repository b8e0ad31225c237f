/*
 * Starts the free match screen from the intent that FreeMonetizationHelper builds, so the extras
 * are laid out exactly as the helper lays them out. The test then clicks View Plans and reads what
 * the activity started and the result it set.
 */
package com.zalvara.android.ui.monetization_of_accept.free

import android.app.Activity
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A free member's match: the accepted profile's name, and View Plans opens the plans with the profile handed back. */
@RunWith(RobolectricTestRunner::class)
class ItsAMatchActivityTest {

    @Test
    fun viewPlansOpensThePlansAndAnswersWithTheProfile() {
        val data = ItsAMatchData().setmProfileId("ZA1002").setmProfileName("Arjun").setmEventRef("inbox_accept")
        // The host activity is built but never created or resumed; it serves only as the context
        // for the intent.
        val start = FreeMonetizationHelper.buildIntent(Robolectric.buildActivity(Activity::class.java).get(), data)
        val activity = Robolectric.buildActivity(ItsAMatchActivity::class.java, start).setup().get()
        assertEquals("Arjun", activity.findViewById<TextView>(R.id.layoutItsAMatch_txtProfileName).text.toString())

        activity.findViewById<TextView>(R.id.layoutItsAMatch_btnViewPlans).performClick()

        // nextStartedActivity removes and returns the oldest intent the activity started.
        // component!! fails if that intent was implicit.
        assertEquals(PaymentPlansActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The id that comes back is the one given to setmProfileId, ZA1002, under the extra "id".
        assertEquals("ZA1002", shadowOf(activity).resultIntent.getStringExtra("id"))
    }
}
