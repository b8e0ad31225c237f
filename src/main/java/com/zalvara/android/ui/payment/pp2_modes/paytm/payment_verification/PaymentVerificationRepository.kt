/*
 * Contract for sending a payment-status body to the server; the result may be null.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.Resource

interface PaymentVerificationRepository {
    fun fetchPaymentStatus(body: Map<String, String>): Resource<PaymentStatusUpdate>?
}
