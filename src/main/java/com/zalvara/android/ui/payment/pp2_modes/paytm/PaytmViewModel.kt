/*
 * View-facing Paytm contract: start a payment, expose payment states as LiveData, and convert the
 * SDK response.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import androidx.lifecycle.LiveData

interface PaytmViewModel {

    fun startPayment(placeOrderParams: Map<String, String>)
    fun getPaymentStates(): LiveData<PaytmDelegateState>
    fun toVerificationParams(paytmResponse: Bundle): HashMap<String, String>
}
