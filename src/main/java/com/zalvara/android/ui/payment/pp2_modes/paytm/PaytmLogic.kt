/*
 * Paytm payment steps: build the request params, place the order as a state, test for success, and
 * map the SDK response for verification.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle

interface PaytmLogic {

    fun buildPaymentParams(formData: String?): Map<String, String>
    fun toPaymentState(body: Map<String, String>): PaytmDelegateState
    fun isSuccessState(paytmDelegateStates: PaytmDelegateState): Boolean
    fun toVerificationParams(paytmResponse: Bundle): HashMap<String, String>

}
