/*
 * Actions that start a UPI payment. UpiPaymentHandler calls each one from its click handler with
 * its stored mode and flags.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

interface UpiPaymentListener {
    fun startUpiVpaPayment(
        orderId: String,
        mode: String,
        isBooster: Boolean,
        isZalvaraCare: Boolean
    )

    fun startUpiIntentPayment(
        vpaAddress: String,
        orderId: String,
        mode: String,
        isBooster: Boolean,
        isZalvaraCare: Boolean
    )
}
