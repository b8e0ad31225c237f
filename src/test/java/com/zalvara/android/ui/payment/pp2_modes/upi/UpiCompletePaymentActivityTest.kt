/*
 * Drives the UPI waiting screen through its whole countdown on Robolectric's main looper. The
 * activity is built with an order id and a layer colour. The looper is then advanced by one second
 * and by fifteen more minutes, and the timer text and the finishing state are read after each
 * step.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Waiting for a UPI payment: a fifteen-minute countdown, after which the screen gives up. */
@RunWith(RobolectricTestRunner::class)
class UpiCompletePaymentActivityTest {

    @Test
    fun countsDownAndGivesUpAfterFifteenMinutes() {
        // As PaymentModesActivity opens it once the UPI app has the payment.
        val start = Intent(RuntimeEnvironment.getApplication(), UpiCompletePaymentActivity::class.java)
            .putExtra(PaymentContants.orderIdParam, "ORD1")
            .putExtra(PaymentContants.layerColorKey, "#00796B")
        val controller = Robolectric.buildActivity(UpiCompletePaymentActivity::class.java, start).setup()
        val activity = controller.get()
        val timer = activity.findViewById<TextView>(R.id.tv_timer)
        // After one second of looper time the timer still reads 15:00, formatted as minutes and
        // seconds, and the screen stays open.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.complete_upi_payment, "15:00"), timer.text.toString())
        assertFalse(activity.isFinishing)

        // Fifteen more minutes of looper time bring the count to 00:00, and by then the activity
        // has called finish.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertEquals(activity.getString(R.string.complete_upi_payment, "00:00"), timer.text.toString())
        assertEquals(true, activity.isFinishing)
        // Destroying the activity completes the lifecycle that the controller started with setup.
        controller.destroy()
    }
}
