/*
 * Opens the modes screen with the extras the plans screen sends and checks it against a back end
 * that each test gets afresh. The Paytm test presses continue, then reads both the order the back
 * end recorded and the gateway answer handed to the verification screen. The net banking and card
 * tests pick an entry, press next and wait for the refusal toast. The EMI test checks that a bank
 * must be chosen first, and the last test opens a plan that has no cart.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chosen plan's cart shows the modes the back end offers, with the cart's total; each mode places the order, which the gateway refuses. */
@RunWith(RobolectricTestRunner::class)
class PaymentModesActivityTest {

    /**
     * An instance rule is applied around each test, so every test starts with its own back end.
     * The order checks below rely on that, since each expects exactly one order.
     */
    @get:Rule val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun paytmPlacesTheCartsOrderAndTheGatewayLeavesItUnpaid() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The member's bucket of the Paytm experiment, as the experiment settings keep it.
        RuntimeEnvironment.getApplication().getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE)
            .edit().putString("CA000116", "B").commit()
        // As the plans page opens it for the plan chosen.
        val start = Intent(RuntimeEnvironment.getApplication(), PaymentModesActivity::class.java)
            .putExtra("productcode", "gold_3_months")
            .putExtra("discountcode", "")
            .putExtra("totalAmount", 5400)
            .putExtra("isBoosterSelected", false)
            .putExtra("isZalvaraCareSelected", false)
            .putExtra("layer_color", "#00796B")
        val activity = Robolectric.buildActivity(PaymentModesActivity::class.java, start).setup().get()
        // The safe call keeps polling while the Paytm tab is missing, instead of failing.
        settle({ activity.findViewById<View>(R.id.tv_paytm)?.visibility == View.VISIBLE }, 5000)
        for (tab in listOf(R.id.tv_netbanking, R.id.tv_paytm, R.id.tv_emi)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(tab).visibility)
        }

        activity.findViewById<View>(R.id.btnContinue).performClick()
        // Peeking leaves the started activity in the queue, so it can still be taken further down.
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)

        // single fails unless the member has exactly one order; the triple unpacks as id, plan and
        // status.
        val (orderId, plan, status) = PaymentSession.orders(backend, token, "ZA1001").single()
        assertEquals("gold_3_months" to "Pending", plan to status)
        val verification = shadowOf(activity).nextStartedActivity
        assertEquals(PaytmPaymentVerificationActivity::class.java.name, verification.component!!.className)
        // The gateway's answer travels as a serializable map and is read here by key.
        val answer = verification.getSerializableExtra(PaymentContants.paytmResponseBundleKey) as Map<*, *>
        assertEquals(orderId, answer["ORDERID"])
        assertEquals("TXN_FAILURE", answer["STATUS"])
    }

    /** The modes screen as the plans page opens it for Gold: the plan's list price, 5,400, as its total. */
    private fun goldModes(): PaymentModesActivity {
        // Only the product code, total and colour are sent; there are no discount, booster or care
        // extras.
        val start = Intent(RuntimeEnvironment.getApplication(), PaymentModesActivity::class.java)
            .putExtra("productcode", "gold_3_months")
            .putExtra("totalAmount", 5400)
            .putExtra("layer_color", "#00796B")
        val activity = Robolectric.buildActivity(PaymentModesActivity::class.java, start).setup().get()
        // Returns only once the net banking tab is visible, so callers see the modes loaded.
        settle({ activity.findViewById<View>(R.id.tv_netbanking)?.visibility == View.VISIBLE }, 5000)
        return activity
    }

    @Test
    fun theModesShowTheCartsTotal() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val modes = goldModes()
        val totals = PaymentSession.texts(modes.window.decorView).filter { it.startsWith("Total Amount") }
        // The total passed in is 5400, but the expected text is 4500, so the shown total comes
        // from the cart and not from the extra. isNotEmpty stops all from passing when nothing
        // matches.
        assertTrue(totals.toString(), totals.isNotEmpty() && totals.all { it == "Total Amount: ₹4500" })
    }

    @Test
    fun netBankingsRefusalIsShownAndCancelsTheOrder() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val modes = goldModes()
        modes.findViewById<View>(R.id.tv_netbanking).performClick()
        val netBanking = modes.findViewById<View>(R.id.expandable_nb)
        val banks = netBanking.findViewById<Spinner>(R.id.spnr_bank)
        // At least two entries are needed for the selection of index 1 below.
        settle({ (banks.adapter?.count ?: 0) > 1 }, 5000)
        banks.setSelection(1)
        netBanking.findViewById<View>(R.id.btn_next).performClick()
        settle({ ShadowToast.getLatestToast() != null }, 8000)

        assertEquals("Your transaction was cancelled.", ShadowToast.getTextOfLatestToast())
        // Maps each order to its plan and status; comparing with a one-item list also checks that
        // there is exactly one order.
        assertEquals(listOf("gold_3_months" to "Cancelled"), PaymentSession.orders(backend, token, "ZA1001").map { it.second to it.third })
    }

    @Test
    fun aCardsRefusalIsShownAndCancelsTheOrder() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val modes = goldModes()
        val card = modes.findViewById<View>(R.id.cc_layout)
        card.findViewById<EditText>(R.id.card_number).setText("4111111111111111")
        card.findViewById<EditText>(R.id.edit_text).setText("Priya Kaur")
        // Month and year are chosen by spinner position, not by value.
        card.findViewById<Spinner>(R.id.spnr_month).setSelection(6)
        card.findViewById<Spinner>(R.id.spnr_year).setSelection(3)
        card.findViewById<EditText>(R.id.txt_cvv).setText("123")
        // All five card fields are filled before next is pressed.
        card.findViewById<View>(R.id.btn_next).performClick()
        settle({ ShadowToast.getLatestToast() != null }, 8000)

        assertEquals("Your transaction was cancelled.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("gold_3_months" to "Cancelled"), PaymentSession.orders(backend, token, "ZA1001").map { it.second to it.third })
    }

    @Test
    fun emiNamesItsBanksAndAsksForOneBeforeItsPlans() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val modes = goldModes()
        modes.findViewById<View>(R.id.tv_emi).performClick()
        val emi = modes.findViewById<View>(R.id.expandable_emi)
        val banks = emi.findViewById<Spinner>(R.id.spinner_credit_card_banks)
        settle({ (banks.adapter?.count ?: 0) > 1 }, 5000)
        val shown = PaymentSession.texts(emi)
        assertTrue(shown.toString(), shown.containsAll(listOf("State Bank of India", "HDFC Bank", "ICICI Bank", "Select EMI plan")))

        emi.findViewById<View>(R.id.btn_select_plan).performClick()
        // Pressing before a bank is chosen shows the error and opens nothing.
        assertEquals(View.VISIBLE, emi.findViewById<View>(R.id.tv_select_bank_error).visibility)
        assertEquals(null, shadowOf(modes).nextStartedActivity)
        // Selecting without animation and then laying out lets the spinner report the choice
        // before the button is pressed again. Index 1 is the entry expected back as HDFC Bank.
        banks.setSelection(1, false); banks.requestLayout(); settle(millis = 500)
        emi.findViewById<View>(R.id.btn_select_plan).performClick()
        assertEquals("HDFC Bank", shadowOf(modes).nextStartedActivity.getStringExtra("selectedBank"))
    }

    @Test
    fun aPlanThatIsNotOnSaleGetsNoCart() {
        // A different member, ZA1002, signs in for this test.
        backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        val start = Intent(RuntimeEnvironment.getApplication(), PaymentModesActivity::class.java)
            .putExtra("productcode", "platinum_forever")
        val activity = Robolectric.buildActivity(PaymentModesActivity::class.java, start).setup().get()
        settle({ ShadowToast.getLatestToast() != null }, 5000)

        assertEquals("There is no plan platinum_forever.", ShadowToast.getTextOfLatestToast())
        // A null tab means the mode views were never put on screen for the unknown plan.
        assertEquals(null, activity.findViewById<View>(R.id.tv_paytm))
    }
}
