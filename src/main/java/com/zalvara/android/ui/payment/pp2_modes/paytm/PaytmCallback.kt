/*
 * Receives a Paytm payment's outcome: a response bundle, error text, or a failure.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle

interface PaytmCallback {

    fun onPaytmResponse(paytmResponse: Bundle?)
    fun onPaymentError(error: String?)
    fun onPaymentFailed()

}
