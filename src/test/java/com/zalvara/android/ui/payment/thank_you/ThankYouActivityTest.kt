/*
 * Opens the thank-you screen against the back end that the class rule provides. One test places a
 * real order through PaymentSession and checks that the order list shows its pending status, its
 * plan name and its id. The other passes an order id the back end never issued and checks that the
 * loading spinner is hidden. Both tests wait with settle until a condition holds, for up to 5000
 * ms, because the screen fills in its data asynchronously.
 */
package com.zalvara.android.ui.payment.thank_you

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order's page from the back end: its plan, its id and its status, which is never paid here. */
@RunWith(RobolectricTestRunner::class)
class ThankYouActivityTest {

    companion object {
        /**
         * As a JUnit class rule it wraps the whole class, so both tests share one back end.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheOrderAsTheBackEndKeepsIt() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The order is placed but never paid, so the page must read Payment Pending.
        val orderId = PaymentSession.placeOrder(backend, token, "ZA1001", "diamond_6_months")
        val start = Intent(RuntimeEnvironment.getApplication(), ThankYouActivity::class.java)
            .putExtra(PaymentContants.orderIdParam, orderId)
        val activity = Robolectric.buildActivity(ThankYouActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(com.sikhshaadi.android.R.id.rvthankyoudtls)
        // Waits until the adapter is set and more than one row is laid out, so the texts read
        // below come from the loaded order and not from an empty list.
        settle({ list.adapter != null && list.childCount > 1 }, 5000)

        // The list's visible texts are gathered once, and every assertion checks against this
        // list, which its message also prints.
        val shown = PaymentSession.texts(list)
        assertTrue(shown.toString(), shown.contains("Payment Pending"))
        assertTrue(shown.toString(), shown.any { it.contains("Diamond (6 Months)") })
        assertTrue(shown.toString(), shown.contains(orderId))
    }

    @Test
    fun anOrderTheBackEndDoesNotKnowEndsTheLoading() {
        // The sign-in comes first, so the only thing wrong with the request is the order id.
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val start = Intent(RuntimeEnvironment.getApplication(), ThankYouActivity::class.java)
            .putExtra(PaymentContants.orderIdParam, "ORD-0")
        val activity = Robolectric.buildActivity(ThankYouActivity::class.java, start).setup().get()
        val loading = activity.findViewById<View>(com.sikhshaadi.android.R.id.progress_payment)
        settle({ loading.visibility != View.VISIBLE }, 5000)

        // The spinner must be GONE, not merely INVISIBLE, once the lookup of an unknown order
        // ends.
        assertEquals(View.GONE, loading.visibility)
    }
}
