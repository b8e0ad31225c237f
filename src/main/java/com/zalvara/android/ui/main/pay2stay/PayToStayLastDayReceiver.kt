/*
 * On every broadcast, injects the preference helper, then reads the stored stoppage info; only an
 * exact zero days-left value sets the show-payment-stoppage preference, and any other value leaves
 * it untouched.
 */
package com.zalvara.android.ui.main.pay2stay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import javax.inject.Inject

/**
 * Flags the payment stoppage to be shown once no pending pay-to-stay days remain.
 */

class PayToStayLastDayReceiver : BroadcastReceiver(){

    @Inject
    lateinit var preferenceHelper : IPreferenceHelper

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must run before the lateinit helper is read on the next line.
        InjectorHolder.injector.inject(this)
        if (preferenceHelper.getPayToStayStoppageInfo().timeLeftInDays == 0) preferenceHelper.setShowPaymentStoppage(true)
    }

}
