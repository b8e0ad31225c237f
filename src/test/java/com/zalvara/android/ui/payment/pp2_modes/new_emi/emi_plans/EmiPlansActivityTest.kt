package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.OptionCardBinding
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bank's EMI plans from the back end, each labelled; a plan's card details button opens the card form for that plan. */
@RunWith(RobolectricTestRunner::class)
class EmiPlansActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheBanksPlansAndOpensTheCardFormForOne() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val start = PaymentSession.emiPlansIntent(backend, token, "ZA1001", "gold_3_months", "HDFC Bank")
        val activity = Robolectric.buildActivity(EmiPlansActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.m_recycler_view)
        settle({ list.childCount > 0 }, 5000)

        val shown = PaymentSession.texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("EMI Plans for HDFC Bank"))
        // Three and six months at 13% a year on 4,500: the first reads 1,548 a month, 4,646 in all.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(shown.toString(), shown.containsAll(listOf("3 Months", "@13%", "₹1,548", "per month", "Total ₹4,646")))
        // The plan the back end expands, six months, spells out its order value, interest and total over the card details button.
        assertTrue(shown.toString(), shown.containsAll(listOf("Order value", "₹4,500", "Interest", "₹292", "Total payable", "₹4,792", "Enter card details")))

        DataBindingUtil.getBinding<OptionCardBinding>(list.getChildAt(0))!!.btnCardDetails.performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(CardDetailsActivity::class.java.name, form.component!!.className)
        assertEquals(3, (form.getSerializableExtra("showBankModel") as ShowBankModel).tenure)
    }
}
