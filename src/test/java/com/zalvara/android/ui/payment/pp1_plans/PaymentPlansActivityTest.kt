/*
 * Drives the plans screen under Robolectric against one back end shared by the class. Each test
 * signs a member in, builds the screen through its full start-up with a source extra, and reads
 * the plan list's texts once the later price has appeared. The first test presses continue twice
 * and drains Robolectric's queue of started activities to count them. The second test walks the
 * list's views for one benefit's label and checks its paint flags.
 */
package com.zalvara.android.ui.payment.pp1_plans

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plans page lists the back end's plans; continuing with the plan chosen opens its payment modes. */
@RunWith(RobolectricTestRunner::class)
class PaymentPlansActivityTest {

    companion object {
        /**
         * A class rule needs a static member, so the getter is made static. One back end then
         * serves both tests, and each test signs in again before opening the screen.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheBackEndsPlansAndContinuesWithTheChosenOne() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val start = Intent(RuntimeEnvironment.getApplication(), PaymentPlansActivity::class.java).putExtra("source", "its_a_match")
        val activity = Robolectric.buildActivity(PaymentPlansActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_upgrade_plan)
        // Polls for the 7,200 price, within 5000, before the list is read, so the assertions below
        // run on the loaded plans and not on an empty list.
        settle({ PaymentSession.texts(list).any { it.contains("7,200") } }, 5000)

        val shown = PaymentSession.texts(list)
        // The message is the full list of texts, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.any { it.contains("4,500") })
        assertTrue(shown.toString(), shown.any { it.contains("7,200") })

        // The first plan is chosen; the first press shows the plans, the second continues with it: one modes screen.
        val next = list.findViewById<View>(R.id.btn_continue)
        next.performClick()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.rv_plans).visibility)
        // nextStartedActivity removes what it returns, so null here means the first press started
        // nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        next.performClick()
        val modes = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentModesActivity::class.java.name, modes.component!!.className)
        assertEquals("gold_3_months", modes.getStringExtra("productcode"))
        // Null after taking the modes screen means the second press started exactly one activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // No plans are made for this member, so the page has no empty picker of them.
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            // Scrolling binds the row at this position, and the short settle lets layout run so
            // the view holder below is found.
            settle(millis = 300)
            PaymentSession.texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // Each row is a list of texts, so contains only matches a whole text equal to the heading.
        assertTrue(rows.toString(), rows.none { it.contains(activity.getString(R.string.personalised_plans_heading)) })
    }

    @Test
    fun aPlansIncludedBenefitIsNotStruckThrough() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val start = Intent(RuntimeEnvironment.getApplication(), PaymentPlansActivity::class.java).putExtra("source", "its_a_match")
        val activity = Robolectric.buildActivity(PaymentPlansActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_upgrade_plan)
        settle({ PaymentSession.texts(list).contains("Send unlimited messages") }, 5000)

        // The seed's benefits all apply to their plans, so each is shown as included.
        fun rows(view: View): List<TextView> = when (view) {
            is TextView -> if (view.text.toString() == "Send unlimited messages") listOf(view) else emptyList()
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = rows(list).filter { it.isShown }
        // Guards the next check, which would pass on an empty list.
        assertTrue(shown.isNotEmpty())
        // Kotlin evaluates the infix and before the comparison, so this tests whether the
        // strike-through bit is set.
        assertTrue(shown.none { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
    }
}
