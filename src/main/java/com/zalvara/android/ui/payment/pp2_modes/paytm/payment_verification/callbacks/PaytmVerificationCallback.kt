/*
 * Declares a single inject call that takes the Paytm payment verification activity as its target.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks

import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity

interface PaytmVerificationCallback {
    fun inject(activity: PaytmPaymentVerificationActivity)
}
