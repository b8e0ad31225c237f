/*
 * Contract for turning a payment-status request body into one verification state.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

interface PaymentVerificationLogic {
    fun verifyPayment(body: Map<String, String>): PaymentVerificationState
}
