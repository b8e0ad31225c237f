package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.OptionCardBinding
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card form of the EMI plan chosen: its order summary shows the plan's interest and total from the back end. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheChosenPlansInterestAndTotal() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // Opened as the EMI plans screen opens it for its first plan (three months at 13%).
        val plans = Robolectric.buildActivity(EmiPlansActivity::class.java,
            PaymentSession.emiPlansIntent(backend, token, "ZA1001", "gold_3_months", "HDFC Bank")).setup().get()
        val list = plans.findViewById<RecyclerView>(R.id.m_recycler_view)
        settle({ list.childCount > 0 }, 5000)
        DataBindingUtil.getBinding<OptionCardBinding>(list.getChildAt(0))!!.btnCardDetails.performClick()
        val start = shadowOf(plans).nextStartedActivity

        val activity = Robolectric.buildActivity(CardDetailsActivity::class.java, start).setup().get()

        // 4,500 at 13% a year for three months: 146 interest, 4,646 in all.
        val interest = activity.findViewById<TextView>(R.id.tvInterestPrice).text.toString()
        val total = activity.findViewById<TextView>(R.id.tvTotalPrice).text.toString()
        assertTrue(interest, interest.endsWith("146"))
        assertTrue(total, total.endsWith("4,646"))
        // Each figure has its label beside it.
        assertEquals("Interest", activity.findViewById<TextView>(R.id.tvInterest).text.toString())
        assertEquals("Total payable", activity.findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        assertTrue(activity.findViewById<View>(R.id.btnConfirmPayment).isShown)
    }
}
