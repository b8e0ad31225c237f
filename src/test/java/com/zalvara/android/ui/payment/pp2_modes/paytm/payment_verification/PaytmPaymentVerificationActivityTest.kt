/*
 * Places an order through the back end and opens the verification screen with a Paytm answer that
 * claims success for it. The test then waits for the screen to finish and checks the order the
 * back end lists afterwards.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import android.content.Intent
import backend.BackendRule
import com.zalvara.android.ui.payment.PaymentSession
import backend.signIn
import backend.settle
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Paytm answer goes to the back end, which settles the order unpaid; the screen closes without a thank-you. */
@RunWith(RobolectricTestRunner::class)
class PaytmPaymentVerificationActivityTest {

    companion object {
        /**
         * One back end is shared by the class through a static class rule.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun evenAClaimedSuccessLeavesTheOrderUnpaid() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The order is placed straight on the back end, so its id is known before the screen
        // opens.
        val orderId = PaymentSession.placeOrder(backend, token, "ZA1001", "gold_3_months")
        // As PaytmModeView opens it with the gateway's answer.
        val start = Intent(RuntimeEnvironment.getApplication(), PaytmPaymentVerificationActivity::class.java)
            .putExtra(PaymentContants.layerColorKey, "#00796B")
            .putExtra(PaymentContants.paytmResponseBundleKey, hashMapOf("ORDERID" to orderId, "STATUS" to "TXN_SUCCESS"))
        val activity = Robolectric.buildActivity(PaytmPaymentVerificationActivity::class.java, start).setup().get()
        settle({ activity.isFinishing }, 5000)

        assertTrue(activity.isFinishing)
        // Nothing started means no thank-you page was opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The order's status is Cancelled even though the answer said TXN_SUCCESS, and the member
        // has no other order.
        assertEquals(listOf(Triple(orderId, "gold_3_months", "Cancelled")), PaymentSession.orders(backend, token, "ZA1001"))
    }
}
