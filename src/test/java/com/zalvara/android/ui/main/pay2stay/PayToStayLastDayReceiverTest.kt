/*
 * Drives PayToStayLastDayReceiver directly with a stored day count and reads back the
 * payment-stoppage flag from AppPreferenceHelper. Each case first sets the flag to false, so a
 * true reading can only have come from the receiver.
 */
package com.zalvara.android.ui.main.pay2stay

import android.content.Intent
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On the last day of the free stay the payment stoppage is flagged; before it, not. */
@RunWith(RobolectricTestRunner::class)
class PayToStayLastDayReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceHelper.getInstance(app)

    private fun showsStoppageWith(daysLeft: Int): Boolean? {
        prefs.setShowPaymentStoppage(false)
        prefs.setPayToStayStoppageInfo(prefs.payToStayStoppageInfo.copy(timeLeftInDays = daysLeft))
        PayToStayLastDayReceiver().onReceive(app, Intent(app, PayToStayLastDayReceiver::class.java))
        val flag = prefs.showPaymentStoppage
        // The flag comes back as LiveData, and this helper attaches a no-op observer before
        // reading value so that it gets a current reading.
        flag.observeForever { }
        return flag.value
    }

    @Test
    fun noDaysLeftFlagsThePaymentStoppage() = assertEquals(true, showsStoppageWith(0))

    @Test
    fun daysLeftLeaveItUnflagged() = assertEquals(false, showsStoppageWith(2))
}
