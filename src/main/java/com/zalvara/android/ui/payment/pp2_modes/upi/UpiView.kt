/*
 * Display callbacks that a UPI payment flow drives. UpiPaymentHandler implements them to toggle
 * loading, show errors and toasts, and open follow-up screens.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

interface UpiView {
    fun showLoading()
    fun openPaymentModes(paymentResponse: PaymentResponse)
    fun hideLoading()
    fun showToast(msg: String)
    fun showVpaError()
    fun launchCompletePayment(paymentResponse: PaymentResponse, vpaAddress: String)
}
