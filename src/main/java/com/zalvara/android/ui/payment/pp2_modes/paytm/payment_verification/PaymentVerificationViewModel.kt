/*
 * Contract for starting a verification and observing its resulting state as LiveData.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData

interface PaymentVerificationViewModel {
    val result: LiveData<PaymentVerificationState>
    fun startVerification(body: Map<String, String>)
}
