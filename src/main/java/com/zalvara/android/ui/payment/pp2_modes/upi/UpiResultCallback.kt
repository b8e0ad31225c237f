package com.zalvara.android.ui.payment.pp2_modes.upi

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * Receives the result of starting a UPI payment, either the chosen app with the order it pays, or the server payment
 * response with the VPA used.
 */
interface UpiResultCallback {
    fun onUpiIntentDetails(
        packageName: String,
        paymentId: String?,
        currency: String?,
        amount: String?,
        orderId: String?
    )

    fun onUpiPaymentResponse(paymentResponse: PaymentResponse, vpaAddress: String)
}
