package com.zalvara.android.ui.payment.pp2_modes.upi

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * Receives the result of starting a UPI payment, either intent details or the server payment
 * response with the VPA used.
 */
interface UpiResultCallback {
    fun onUpiIntentDetails(
        orderId: String?,
        upiPaymentId: String?,
        packageName: String,
        vpaAddress: String,
        mode: String
    )

    fun onUpiPaymentResponse(paymentResponse: PaymentResponse, vpaAddress: String)
}
