/*
 * Sends the payment-status body through PaymentApi with the token from preferences as the header,
 * and returns its Resource unchanged.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource

class PaymentVerificationRepositoryImpl(
    private val api: PaymentApi,
    private val preferenceHelper: IPreferenceHelper
) : PaymentVerificationRepository {

    /**
     * The return type narrows the interface's nullable Resource to non-null.
     */
    override fun fetchPaymentStatus(body: Map<String, String>): Resource<PaymentStatusUpdate> {

        val abcToken = preferenceHelper.abcToken

        return api.updatePaymentStatus(
            header = abcToken,
            body = body
        )
    }
}
